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

    private Company(String str) {
        this.id = str;
    }

    /**
     * Matches the exact id string in declaration order. Returns the given fallback when nothing
     * matches, including a null str.
     */
    public static Company positionById(String str, Company company) {
        for (Company candidate : values()) {
            if (candidate.getId().equals(str)) {
                return candidate;
            }
        }
        return company;
    }

    public String getId() {
        return this.id;
    }
}
