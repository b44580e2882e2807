/*
 * These tests run Menu.main with standard input and output swapped for in-memory streams, feed it
 * typed menu lines and check the printed text. The Menu maps are static, so they are shared across
 * runs and each run loads the lists again.
 */
package jav.eng.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;

public class MenuTest {

    /** Runs the program on the typed lines and returns what it printed. */
    private static String run(String typed) {
        InputStream stdin = System.in;
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(typed.getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            Menu.main(new String[0]);
        } finally {
            // Restoring the streams in finally keeps later tests on the real console even when a
            // run throws.
            System.setIn(stdin);
            System.setOut(stdout);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    @Test
    public void startLoadsAllTwelveListsAndASecondLoadStoresNothingNew() {
        // The second start loads every list again, and the counts must stay the same because
        // loadrecords skips pairs it already holds.
        for (int start = 0; start < 2; start++) {
            run("3\n");
            assertEquals(15278, Menu.records.size());
            assertEquals(22063, Menu.records.values().stream().mapToInt(List::size).sum());
        }
    }

    @Test
    public void englishLookupPrintsEverySenseInLoadOrder() {
        String printed = run("1\ntrue\n1\nbe able\n3\n");
        assertTrue(printed.contains("English word:   nyata\n  mbenerake\n  pas\n  setya\n\n"));
        // The second newline is the blank line printed before the next menu, so this proves "bisa"
        // is the only sense.
        assertTrue(printed.contains("English word:   bisa\n\n"));
    }

    @Test
    public void reverseSearchPrintsEveryKeyWithTheTranslation() {
        String printed = run("2\nbanyu\n2\nkanggo\n3\n");
        assertTrue(printed.contains("Javanese word:   water\n  aqueous\n  irrigate\n  watery\n\n"));
        // Keys come in the order their pairs were loaded, not the order the keys were first seen.
        assertTrue(printed.contains("Javanese word:   against\n  in\n  into\n  of\n  until\n  upon\n"
                + "  about\n"));
    }

    @Test
    public void emptyEntryAndUnknownWordGetAMessage() {
        // Input ends without "3", so main returns when hasNextLine fails.
        String printed = run("1\n\n1\nI\n");
        assertTrue(printed.contains("English word: Nothing was entered.\n"));
        assertTrue(printed.contains("English word: No match for \"I\".\n"));
    }
}
