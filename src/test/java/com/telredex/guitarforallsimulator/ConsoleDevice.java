/*
 * Runs the app as a console session. main runs the single test method through JUnit so that
 * Robolectric sets up an Android environment, and run then reads lines from standard input. The
 * launcher loop lists the guitars and, given a number, clicks that row and builds the play screen
 * from the intent the launcher started, then hands it to play. The screen is paused, stopped and
 * destroyed before the list shows again. play uses GuitarActivityTest's touch, strum and played
 * helpers to act and to report which sound resources played after each line.
 */
package com.telredex.guitarforallsimulator;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.telredex.guitarforallsimulator.model.Guitar;
import com.telredex.guitarforallsimulator.view.ChordBtnToggle;
import com.telredex.guitarforallsimulator.view.ChordsLeftPanel;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * A stand-in for a device's screen and touch, not a test: it starts the app from its launcher under
 * Robolectric and takes a user's taps from standard input, one a line, printing what the screens
 * show and which sounds play. README tells how to run it.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsoleDevice {

    /**
     * One reader serves both loops, so input typed ahead and already buffered is not lost between
     * screens.
     */
    private final BufferedReader in = new BufferedReader(new InputStreamReader(System.in));

    public static void main(String[] args) {
        // Set before JUnit starts the Robolectric runner, which reads it as a system property.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(ConsoleDevice.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // Exit code 0 only when the session ended without a failure; any failure's trace is
        // printed first.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws IOException {
        MainActivity launcher = Robolectric.setupActivity(MainActivity.class);
        // The launcher's content view is the ListView itself, so it is the first child of the
        // content frame.
        ListView guitars = (ListView) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
        while (true) {
            System.out.println("\n" + launcher.getTitle() + ". Tap a guitar (its number), or q to quit:");
            for (int i = 0; i < guitars.getChildCount(); i++) {
                System.out.println("  " + (i + 1) + " " + ((TextView) guitars.getChildAt(i)).getText());
            }
            String line = in.readLine();
            // End of input, where readLine returns null, ends the session as q does.
            if (line == null || line.trim().equals("q")) {
                return;
            }
            line = line.trim();
            // Takes a single digit from 1 to 9 that is no more than the row count: with 3 rows,
            // "3" clicks position 2, while "4" or "10" is ignored and the list is shown again.
            if (line.matches("[1-9]") && Integer.parseInt(line) <= guitars.getChildCount()) {
                shadowOf(guitars).performItemClick(Integer.parseInt(line) - 1);
                // Robolectric records the started intent instead of opening the screen, so the
                // play screen is built here from that intent.
                Intent intent = shadowOf(launcher).getNextStartedActivity();
                ActivityController<GuitarActivity> screen = Robolectric.buildActivity(GuitarActivity.class, intent);
                play(screen.setup().get());
                // Tearing the screen down lets onDestroy release its SoundPool before another
                // guitar is opened.
                screen.pause().stop().destroy();
            }
        }
    }

    private void play(GuitarActivity screen) throws IOException {
        Guitar guitar = (Guitar) screen.getIntent().getSerializableExtra(GuitarActivity.EXTRA_GUITAR);
        ChordsLeftPanel panel = screen.findViewById(R.id.chords_panel);
        GridView list = screen.findViewById(R.id.chords_grid);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Prints the grid's buttons five to a line, with a new line starting at index 0, 5, 10
            // and so on.
            names.append(i % 5 == 0 ? "\n  " : " ").append(((Button) list.getChildAt(i)).getText());
        }
        System.out.println("\n" + screen.getTitle() + ". The chord list:" + names + "\nType a panel chord to"
                + " check or uncheck it, 'list NAME' to pick NAME in the list, 1-6 to touch a string (top"
                + " first), s to strum, or b to go back.");
        while (true) {
            List<ChordBtnToggle> toggles = panel.getChordBtnToggles();
            StringBuilder shown = new StringBuilder("The panel, [checked]:");
            // Each row pairs toggle i with toggle i + size / N_COLS, so it shows two labels. With
            // 14 toggles and an N_COLS of 2, that makes 7 rows, and row 0 pairs toggles 0 and 7.
            for (int i = 0; i < toggles.size() / ChordsLeftPanel.N_COLS; i++) {
                shown.append("\n  ").append(label(toggles.get(i)))
                        .append(label(toggles.get(i + toggles.size() / ChordsLeftPanel.N_COLS)));
            }
            System.out.println(shown);
            String line = in.readLine();
            if (line == null || line.trim().equals("b")) {
                return;
            }
            line = line.trim();
            if (line.matches("[1-6]")) {
                // The console numbers strings 1 to 6 from the top; the helpers take 0 to 5.
                GuitarActivityTest.touch(screen, Integer.parseInt(line) - 1);
            } else if (line.equals("s")) {
                GuitarActivityTest.strum(screen);
            } else {
                // Any other line is a chord name, looked up in the grid when it has the "list "
                // prefix and on the panel otherwise. findViewsWithText matches substrings without
                // regard to case, so only a button whose text equals the name exactly is clicked,
                // and an unknown name clicks nothing.
                String name = line.replaceFirst("^list ", "");
                ArrayList<View> buttons = new ArrayList<>();
                (line.startsWith("list ") ? list : panel).findViewsWithText(buttons, name, View.FIND_VIEWS_WITH_TEXT);
                buttons.stream().filter(button -> ((Button) button).getText().toString().equals(name))
                        .findFirst().ifPresent(View::performClick);
            }
            StringBuilder played = new StringBuilder();
            // played also clears the pool's record, so each report covers only this line's action.
            for (String note : GuitarActivityTest.played(screen, guitar)) {
                // Each note is shown by the entry name of its sound resource on this guitar.
                played.append(" ").append(screen.getResources().getResourceEntryName(guitar.getSounds().get(note)));
            }
            System.out.println("Sounds played:" + (played.length() == 0 ? " none" : played));
        }
    }

    private static String label(ChordBtnToggle toggle) {
        String name = toggle.getText().toString();
        // Pads each label to seven characters so the right column lines up. A checked name is
        // wrapped in brackets, and an unchecked one gets a leading space to keep its width.
        return String.format("%-7s", toggle.isChecked() ? "[" + name + "]" : " " + name);
    }
}
