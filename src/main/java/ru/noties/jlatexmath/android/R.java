package ru.noties.jlatexmath.android;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int jlmv_alignHorizontal = 0x7f040343;
    public static final int jlmv_alignVertical = 0x7f040344;
    public static final int jlmv_background = 0x7f040345;
    public static final int jlmv_latex = 0x7f040346;
    public static final int jlmv_textColor = 0x7f040347;
    public static final int jlmv_textSize = 0x7f040348;
  }

  public static final class id {
    private id() {}

    public static final int center = 0x7f0a02b8;
    public static final int end = 0x7f0a0466;
    public static final int start = 0x7f0a0d4d;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] JLatexMathView;
    public static final int JLatexMathView_jlmv_alignHorizontal = 0;
    public static final int JLatexMathView_jlmv_alignVertical = 1;
    public static final int JLatexMathView_jlmv_background = 2;
    public static final int JLatexMathView_jlmv_latex = 3;
    public static final int JLatexMathView_jlmv_textColor = 4;
    public static final int JLatexMathView_jlmv_textSize = 5;

    static {
      JLatexMathView = new int[] {
        0x7f040343, 0x7f040344, 0x7f040345, 0x7f040346,
        0x7f040347, 0x7f040348
      };
    }
  }
}
