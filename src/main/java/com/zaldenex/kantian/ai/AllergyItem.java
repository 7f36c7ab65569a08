/*
 * Lists thirteen allergy categories, each carrying a lowercase key string and a priority that runs
 * 1 to 13 in declaration order. fromName looks a constant up by that key.
 */
package com.zaldenex.kantian.ai;

import java.util.Arrays;
import java.util.Optional;

public enum AllergyItem {
    CITY("city", 1),
    POLLEN("pollen", 2),
    FUNGI("fungi", 3),
    ASTHMA("asthma", 4),
    RHINITIS("rhinitis", 5),
    COUGH("cough", 6),
    URTICARIA("urticaria", 7),
    DERMATITIS("dermatitis", 8),
    CONJUNCTIVITIS("conjunctivitis", 9),
    MITE("mite", 10),
    MOSQUITO("mosquito", 11),
    COCKROACH("cockroach", 12),
    PET("pet", 13);

    /**
     * This key is separate from Enum.name(), which returns the uppercase constant name.
     */
    private final String name;
    private final int priority;

    AllergyItem(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    public String getName() {
        return name;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * A linear, case-sensitive scan. Keys are distinct, so at most one constant matches, and a
     * null or unknown key yields an empty Optional.
     */
    public static Optional<AllergyItem> fromName(String name) {
        return Arrays.stream(AllergyItem.values())
                .filter(item -> item.getName().equals(name))
                .findFirst();
    }
}
