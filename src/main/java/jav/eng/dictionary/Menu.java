package jav.eng.dictionary;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

/**
 * Starts the English-Javanese dictionary. It keeps every pair that the word lists hand to
 * loadrecords and serves a text menu that looks words up in either direction.
 */
public class Menu {

    /** Each English key, as written, with its translations in the order they arrived. */
    static final Map<String, List<String>> records = new LinkedHashMap<>();

    /** Each translation with the English keys that have it, in the order the pairs arrived. */
    static final Map<String, List<String>> keysByTranslation = new LinkedHashMap<>();

    /**
     * Keeps one pair. A new translation for a known key adds a sense and never replaces the
     * first, and a pair that is already held is not stored again.
     */
    public static void loadrecords(String english, String javanese) {
        List<String> senses = records.computeIfAbsent(english, key -> new ArrayList<>());
        if (!senses.contains(javanese)) {
            senses.add(javanese);
            keysByTranslation.computeIfAbsent(javanese, key -> new ArrayList<>()).add(english);
        }
    }

    /** Loads every word list once, in order, then serves the menu until exit or end of input. */
    public static void main(String[] args) {
        OtherRecords.check();
        OtherRecords1.check();
        OtherRecords2.check();
        OtherRecords3.check();
        OtherRecords4.check();
        OtherRecords5.check();
        OtherRecords6.check();
        OtherRecords7.check();
        OtherRecords8.check();
        OtherRecords9.check();
        OtherRecords10.check();
        OtherRecords11.check();
        Scanner in = new Scanner(System.in);
        while (true) {
            System.out.println();
            System.out.println("English-Javanese dictionary");
            System.out.println("1. English to Javanese");
            System.out.println("2. Javanese to English");
            System.out.println("3. Exit");
            System.out.print("Choose 1, 2 or 3: ");
            if (!in.hasNextLine()) {
                return;
            }
            String choice = in.nextLine();
            if (choice.equals("3")) {
                return;
            }
            if (!choice.equals("1") && !choice.equals("2")) {
                System.out.println("\"" + choice + "\" is not on the menu.");
                continue;
            }
            System.out.print(choice.equals("1") ? "English word: " : "Javanese word: ");
            if (!in.hasNextLine()) {
                return;
            }
            String word = in.nextLine();
            Map<String, List<String>> index = choice.equals("1") ? records : keysByTranslation;
            List<String> found = index.getOrDefault(word, List.of());
            if (word.isEmpty()) {
                System.out.println("Nothing was entered.");
            } else if (found.isEmpty()) {
                System.out.println("No match for \"" + word + "\".");
            }
            for (String match : found) {
                System.out.println("  " + match);
            }
        }
    }
}
