package com.welvenor.cartoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.welvenor.effects.FilterEffect;

import java.io.IOException;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class IconActivityTest {

    @Test
    public void savesOnePicturePerEffectInTheStorageFolder() throws IOException {
        // the picture's extra key is hidden: at run time it is "" (the rotation shares it and reads 0)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IconActivity.class)
                .putExtra("", ImageviewActivityTest.picture(40, 30).getPath());
        IconActivity activity = Robolectric.buildActivity(IconActivity.class, intent).setup().get();

        // each file is named after its effect (prefix and suffix are hidden, so ""); effects whose
        // title is hidden ("") have no file name and are not saved
        Set<String> titles = new TreeSet<>();
        for (FilterEffect effect : activity.effects) {
            titles.add(effect.getTitle());
        }
        titles.remove("");
        assertEquals(titles, new TreeSet<>(Arrays.asList(CartoonFileManager.getStorageDir().list())));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a picture is decoded for real: an unreadable one gives null
    public void anUnreadablePictureEndsTheScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IconActivity.class).putExtra("", "/no/such/picture.png");
        IconActivity activity = Robolectric.buildActivity(IconActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
        assertTrue(activity.effects.isEmpty());
    }
}
