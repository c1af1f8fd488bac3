/*
 * Opens the launcher under Robolectric, checks that it lists three guitars, taps the second and
 * builds the play screen from the intent the launcher started. It then checks that the screen uses
 * that guitar's deck background and string drawable, and that a strum with no chord plays the six
 * open-string notes.
 */
package com.telredex.guitarforallsimulator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telredex.guitarforallsimulator.model.C;
import com.telredex.guitarforallsimulator.model.Guitar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tappingAGuitarOpensItsPlayScreen() {
        MainActivity launcher = Robolectric.setupActivity(MainActivity.class);
        // The launcher's content view is the ListView itself, the first child of the content
        // frame.
        ListView list = (ListView) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(3, list.getChildCount());
        assertEquals("Stratocaster", ((TextView) list.getChildAt(1)).getText().toString());

        shadowOf(list).performItemClick(1);
        // Robolectric records the intent instead of starting the screen, so the test builds the
        // screen from it.
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        GuitarActivity screen = Robolectric.buildActivity(GuitarActivity.class, intent).setup().get();

        Guitar guitar = (Guitar) intent.getSerializableExtra(GuitarActivity.EXTRA_GUITAR);
        assertEquals("Stratocaster", guitar.getTitle());
        ViewGroup deck = screen.findViewById(R.id.deck);
        // Drawables are compared by the resource they were created from, not by their pixels.
        assertEquals(R.drawable.deck_stratocaster, shadowOf(deck.getBackground()).getCreatedFromResId());
        // Child 0 of the deck is the top spacer, so child 1 is the first string.
        assertEquals(R.drawable.string_1,
                shadowOf(((ImageView) deck.getChildAt(1)).getDrawable()).getCreatedFromResId());
        GuitarActivityTest.strum(screen);
        assertEquals(Arrays.asList(C.E1, C.A1, C.D2, C.G2, C.B2, C.E3), GuitarActivityTest.played(screen, guitar));
    }
}
