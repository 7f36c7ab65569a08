// Stand-in for the ephemeris library's moon phases; the app names them in two spellings, both given here.
package com.planit.ephemeris;

public enum MoonPhase {
    New, WaxingCrescentMoon, FirstQuarterMoon, WaxingGibbousMoon, FullMoon, WaningGibbousMoon, ThirdQuarterMoon, WaningCrescentMoon;

    public static final MoonPhase NEW = New;
    public static final MoonPhase WAXING_CRESCENT = WaxingCrescentMoon;
    public static final MoonPhase FIRST_QUARTER = FirstQuarterMoon;
    public static final MoonPhase WAXING_GIBBOUS = WaxingGibbousMoon;
    public static final MoonPhase FULL = FullMoon;
    public static final MoonPhase WANING_GIBBOUS = WaningGibbousMoon;
    public static final MoonPhase LAST_QUARTER = ThirdQuarterMoon;
    public static final MoonPhase WANING_CRESCENT = WaningCrescentMoon;

    /** The phase whose 45-degree slice holds the phase angle; the lit percentage only confirms new and full. */
    public static MoonPhase getMoonPhase(double percent, double phaseAngle) {
        double a = ((phaseAngle % 360) + 360) % 360;
        if (percent < 1) return New;
        if (percent > 99) return FullMoon;
        return values()[(int) Math.floor((a + 22.5) / 45) % 8];
    }
}
