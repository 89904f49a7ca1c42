package com.obvavo.core;

public enum Company {
    LY("obvavo"),
    MW("mowan"),
    LF("lefan"),
    XZH("xinghe"),
    YFY("yufengyou"),
    JWL("juwanle"),
    YY("yunyun"),
    ATYY("aotian"),
    YFFY("fuyao"),
    SY("shangyu");
    
    private String id;

    private Company(String id) {
        this.id = id;
    }

    /**
     * Matches the exact id string in declaration order. Returns the given fallback when nothing
     * matches, including a null id.
     */
    public static Company positionById(String id, Company fallback) {
        for (Company candidate : values()) {
            if (candidate.getId().equals(id)) {
                return candidate;
            }
        }
        return fallback;
    }

    public String getId() {
        return this.id;
    }
}
