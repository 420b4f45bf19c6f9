/*
 * Replacement for the MeCard builder of the it.auron mecard library, which no registry here
 * serves. It builds a MECARD string from the fields that were set, in a form that zxing parses
 * back as an address book entry.
 */
package it.auron.library.mecard;

import java.util.ArrayList;
import java.util.List;

public class MeCard {

    private String name;
    private String surname;
    private String email;
    private String date;
    private String org;
    private String url;
    private String address;
    private final List<String> telephones = new ArrayList<>();

    public void setName(String name) {
        this.name = name;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setOrg(String org) {
        this.org = org;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void addTelephone(String telephone) {
        telephones.add(telephone);
    }

    /** MECARD:N:surname,name;TEL:..;EMAIL:..;URL:..;ADR:..;BDAY:..;ORG:..;; with the fields set. */
    public String buildString() {
        StringBuilder sb = new StringBuilder("MECARD:");
        String n = join(surname, name);
        if (!n.isEmpty()) sb.append("N:").append(n).append(';');
        for (String tel : telephones) field(sb, "TEL", tel);
        field(sb, "EMAIL", email);
        field(sb, "URL", url);
        field(sb, "ADR", address);
        field(sb, "BDAY", date);
        field(sb, "ORG", org);
        return sb.append(';').toString();
    }

    private static String join(String surname, String name) {
        boolean s = !isEmpty(surname), g = !isEmpty(name);
        if (s && g) return escape(surname) + "," + escape(name);
        return s ? escape(surname) : g ? escape(name) : "";
    }

    private static void field(StringBuilder sb, String key, String value) {
        if (!isEmpty(value)) sb.append(key).append(':').append(escape(value)).append(';');
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** The MECARD reserved characters are escaped with a backslash. */
    private static String escape(String value) {
        return value.replaceAll("([\\\\;,:\"])", "\\\\$1");
    }
}
