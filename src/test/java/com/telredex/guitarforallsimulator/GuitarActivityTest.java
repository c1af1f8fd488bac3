/*
 * Tests the play screen under Robolectric with the model's second guitar. Each test starts a fresh
 * GuitarActivity, works the chord panel or the chord grid, taps or sweeps the deck with synthetic
 * touch events, then reads back which notes the activity's SoundPool played. The static strum,
 * touch and played helpers are also used by MainActivityTest and ConsoleDevice.
 */
package com.telredex.guitarforallsimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.GridView;

import com.telredex.guitarforallsimulator.model.C;
import com.telredex.guitarforallsimulator.model.Guitar;
import com.telredex.guitarforallsimulator.model.Model;
import com.telredex.guitarforallsimulator.view.ChordBtn;
import com.telredex.guitarforallsimulator.view.ChordBtnToggle;
import com.telredex.guitarforallsimulator.view.ChordsLeftPanel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GuitarActivityTest {

    /**
     * The same guitar goes into the intent and into played, which maps its sound resources back to
     * notes.
     */
    private final Guitar guitar = Model.getInstance().getGuitars()[1];
    private GuitarActivity activity;
    private ChordsLeftPanel panel;

    @Before
    public void openPlayScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuitarActivity.class)
                .putExtra(GuitarActivity.EXTRA_GUITAR, guitar);
        // setup() takes the activity through its start-up lifecycle to visible before any touch is
        // sent.
        activity = Robolectric.buildActivity(GuitarActivity.class, intent).setup().get();
        panel = activity.findViewById(R.id.chords_panel);
    }

    /** Draws a finger from above the first string to below the last, in one move. */
    static void strum(GuitarActivity activity) {
        // Going from y 0 to height - 1 keeps both points on the deck, so the single move crosses
        // all six strings from the top and onTouch plays them in that order.
        drag(activity, 0, activity.findViewById(R.id.deck).getHeight() - 1);
    }

    static void touch(GuitarActivity activity, int string) {
        // Child 0 of the deck is the top spacer, so string n is child n + 1; one pixel below its
        // top lies inside that string.
        float y = ((ViewGroup) activity.findViewById(R.id.deck)).getChildAt(string + 1).getTop() + 1;
        // The down event plays the string. The move to the same point plays nothing more, because
        // onTouch sees the finger already on that string.
        drag(activity, y, y);
    }

    /** Puts a finger down on the deck at fromY, moves it to toY and lifts it there. */
    private static void drag(GuitarActivity activity, float fromY, float toY) {
        ViewGroup deck = activity.findViewById(R.id.deck);
        // The arguments are down time, event time, action, x, y and meta state; x is fixed at 5
        // because only y picks the strings.
        deck.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, fromY, 0));
        deck.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 5, toY, 0));
        // onTouch treats every action but down as a move from the last point, so this up at the
        // same y adds no sound.
        deck.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, toY, 0));
    }

    /** The notes whose sound, on the screen's guitar, has played since the last call. */
    static List<String> played(GuitarActivity activity, Guitar guitar) {
        // Reads the activity's private soundPool field by its name, so renaming that field breaks
        // every test that uses played.
        ShadowSoundPool sounds = shadowOf((SoundPool) ReflectionHelpers.getField(activity, "soundPool"));
        List<String> notes = new ArrayList<>();
        for (String note : C.DEFAULT_NOTES) {
            // The pool records resource ids, so each note is checked through the guitar's sound
            // map. The result lists each note at most once, in DEFAULT_NOTES order, whatever the
            // order of play.
            if (sounds.wasResourcePlayed(guitar.getSounds().get(note))) {
                notes.add(note);
            }
        }
        // Clearing the record means the next call sees only newer plays.
        sounds.clearPlayed();
        return notes;
    }

    /** The chord's notes in C.DEFAULT_NOTES order, muted strings left out. */
    private List<String> notesOf(String[] chord) {
        List<String> notes = new ArrayList<>();
        for (String note : C.DEFAULT_NOTES) {
            // A note on two strings is listed once, as played also lists it.
            if (Arrays.asList(chord).contains(note)) {
                notes.add(note);
            }
        }
        return notes;
    }

    private ChordBtnToggle toggle(String name) {
        for (ChordBtnToggle toggle : panel.getChordBtnToggles()) {
            if (toggle.getChord().getName().equals(name)) {
                return toggle;
            }
        }
        // An unknown name fails the test, with that name as the message.
        throw new AssertionError(name);
    }

    @Test
    public void aCheckedChordPlaysItsNotesWithTheGuitarsSounds() {
        toggle("Cm").performClick();
        toggle("G").performClick();
        assertFalse(toggle("Cm").isChecked());
        assertTrue(toggle("G").isChecked());
        assertFalse(toggle("Cm").isAllCaps());

        strum(activity);
        // Both lists come out in DEFAULT_NOTES order, so this compares which notes sounded, not
        // the order of the strum.
        assertEquals(notesOf(C.G), played(activity, guitar));
    }

    @Test
    public void aChordPickedInTheListReplacesTheCheckedOne() {
        ChordBtnToggle checked = toggle("C");
        checked.performClick();
        GridView list = activity.findViewById(R.id.chords_grid);
        // Position 12 of the grid is expected to hold E7; the next assert checks that before the
        // click.
        ChordBtn e7 = (ChordBtn) list.getChildAt(12);
        assertEquals("E7", e7.getText().toString());
        e7.performClick();

        // The grid pick renames the checked panel toggle to E7 and keeps it checked, so the strum
        // plays E7.
        assertEquals("E7", checked.getText().toString());
        assertTrue(checked.isChecked());
        strum(activity);
        assertEquals(notesOf(C.E7), played(activity, guitar));
    }

    @Test
    public void uncheckingGoesBackToOpenStrings() {
        toggle("Am").performClick();
        // A second click unchecks Am, and the strum then plays the open strings.
        toggle("Am").performClick();

        strum(activity);
        assertEquals(notesOf(C.OPEN), played(activity, guitar));
    }

    @Test
    public void aMutedStringOfDIsSilent() {
        toggle("D").performClick();
        // On D, strings 4 and 5 must stay silent, while string 3 sounds D2.
        touch(activity, 4);
        touch(activity, 5);
        assertEquals(Arrays.asList(), played(activity, guitar));
        touch(activity, 3);
        assertEquals(Arrays.asList(C.D2), played(activity, guitar));
    }
}
