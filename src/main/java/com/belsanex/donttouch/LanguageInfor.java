package com.belsanex.donttouch;

/**
 * One app language: its locale code, a full name and the string resource that names it.
 */
public class LanguageInfor {
    public String id;
    public String fullName;
    public int idInt;

    public LanguageInfor(String id, String fullName, int idInt)
    {
        this.id = id;
        this.fullName = fullName;
        this.idInt = idInt;
    }
}
