/*
 * Builds a country list from a fixed table of ISO codes and dialing codes and shows it as a
 * single-choice dialog. getCountries turns each table entry into a CountryInfo with a localised
 * name and sorts the list. onCreateDialog calls it again each time the dialog is built, turns each
 * entry into a label and keeps the list, so that a tapped index maps back to its country.
 * newInstance puts the title in the fragment arguments, which the framework restores on
 * re-creation.
 */
package com.ex55.app.util.country;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * 国家/地区选择对话框
 * <p>
 * A list of countries, each shown as "name +dialing code" and sorted by name in the current
 * language. Tapping a row closes the dialog and hands that country to the listener. The names
 * come from the platform (Locale.getDisplayCountry), the dialing codes from the table below; no
 * flags are shipped, so flagResId is 0. The listener is not kept across a re-creation of the
 * dialog (e.g. a rotation); a tap in a re-created dialog only closes it.
 */
public class CountryPickerDialog extends DialogFragment {

    /**
     * Key of the title in the fragment's arguments Bundle.
     */
    private static final String KEY_TITLE = "title";

    /**
     * ISO 3166 code and international dialing code.
     */
    private static final String[] DIALING_CODES = {
            "CN:86", "HK:852", "MO:853", "TW:886", "JP:81", "KR:82", "SG:65", "MY:60", "TH:66", "VN:84",
            "PH:63", "ID:62", "IN:91", "PK:92", "BD:880", "LK:94", "NP:977", "MM:95", "KH:855", "LA:856",
            "MN:976", "KZ:7", "RU:7", "UA:380", "BY:375", "TR:90", "AE:971", "SA:966", "QA:974", "KW:965",
            "BH:973", "OM:968", "IL:972", "JO:962", "LB:961", "IR:98", "IQ:964", "EG:20", "MA:212", "DZ:213",
            "TN:216", "NG:234", "KE:254", "ZA:27", "GH:233", "ET:251", "TZ:255", "UG:256", "US:1", "CA:1",
            "MX:52", "BR:55", "AR:54", "CL:56", "CO:57", "PE:51", "VE:58", "EC:593", "UY:598", "PY:595",
            "BO:591", "CR:506", "PA:507", "GB:44", "IE:353", "FR:33", "DE:49", "IT:39", "ES:34", "PT:351",
            "NL:31", "BE:32", "LU:352", "CH:41", "AT:43", "SE:46", "NO:47", "DK:45", "FI:358", "IS:354",
            "PL:48", "CZ:420", "SK:421", "HU:36", "RO:40", "BG:359", "GR:30", "HR:385", "SI:386", "RS:381",
            "EE:372", "LV:371", "LT:370", "CY:357", "MT:356", "AU:61", "NZ:64"
    };

    /**
     * Set only by newInstance; the click handler checks it for null before calling it.
     */
    private OnCountrySelectedListener listener;
    /**
     * The list built in onCreateDialog; the click handler indexes into it, so its order must match
     * the labels array.
     */
    private List<CountryInfo> countries;

    /**
     * @param title    dialog title, or null for none
     * @param listener told about the chosen country
     */
    public static CountryPickerDialog newInstance(String title, OnCountrySelectedListener listener) {
        CountryPickerDialog dialog = new CountryPickerDialog();
        Bundle args = new Bundle();
        // A null title is stored as it is and read back as null, so no title is set.
        args.putString(KEY_TITLE, title);
        dialog.setArguments(args);
        dialog.listener = listener;
        return dialog;
    }

    /**
     * All countries of the table, sorted by their name in the default locale.
     */
    public static List<CountryInfo> getCountries() {
        List<CountryInfo> list = new ArrayList<>();
        for (String entry : DIALING_CODES) {
            String[] parts = entry.split(":");
            // A Locale with an empty language and this region gives the country's name in the
            // default locale, e.g. "DE" shows as "Germany" under English.
            String name = new Locale("", parts[0]).getDisplayCountry();
            list.add(new CountryInfo(name, parts[0], Integer.parseInt(parts[1]), 0));
        }
        // A Collator for the default locale orders names by that language's rules rather than by
        // char codes.
        final Collator collator = Collator.getInstance();
        Collections.sort(list, new Comparator<CountryInfo>() {
            @Override
            public int compare(CountryInfo o1, CountryInfo o2) {
                return collator.compare(o1.name, o2.name);
            }
        });
        return list;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Rebuilt on every call, so the names follow the locale in effect when the dialog is
        // created.
        countries = getCountries();
        String[] labels = new String[countries.size()];
        for (int i = 0; i < countries.size(); i++) {
            // For example "China  +86", with two spaces between the name and the code.
            labels[i] = countries.get(i).name + "  +" + countries.get(i).phoneCode;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // getArguments is null when the dialog was made with the constructor rather than
        // newInstance, and then there is no title.
        String title = getArguments() != null ? getArguments().getString(KEY_TITLE) : null;
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setItems(labels, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onCountrySelected(countries.get(which));
                }
                // The dialog is dismissed even when no listener is set.
                dismiss();
            }
        });
        return builder.create();
    }
}
