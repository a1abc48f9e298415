/*
 * Robolectric tests that load the packaged app in a simulated Android runtime and check its
 * manifest settings, drawables, themes and resource names. Every test reads from the single
 * application context held in a field.
 */
package com.galdetor.genesis;

import static org.junit.Assert.*;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  Context app = RuntimeEnvironment.getApplication();

  @Test
  public void startsFromManifest() {
    var info = app.getApplicationInfo();
    assertEquals("Genesis", app.getString(info.labelRes));
    assertEquals(R.drawable.app_icon, info.icon);
    assertEquals(R.drawable.app_banner, info.banner);
    assertEquals(R.style.UnityThemeSelector, info.theme);
  }

  @Test
  public void drawablesLoad() throws Exception {
    // Each field of the generated drawable class is a static int id, so getInt(null) reads it
    // without an instance.
    for (var f : R.drawable.class.getFields()) assertNotNull(app.getDrawable(f.getInt(null)));
  }

  @Test
  public void themesAreFullScreen() {
    for (int id : new int[] {R.style.UnityThemeSelector, R.style.VrActivityTheme}) {
      var theme = app.getResources().newTheme();
      theme.applyStyle(id, true);
      // The false default makes a theme lacking windowFullscreen fail rather than pass.
      assertTrue(theme.obtainStyledAttributes(new int[] {android.R.attr.windowFullscreen}).getBoolean(0, false));
    }
  }

  @Test
  public void idsNameTheirResources() throws Exception {
    for (Class<?> r : new Class<?>[] {R.class, com.unity3d.ads.R.class})
      for (Class<?> type : r.getClasses())
        for (var f : type.getFields())
          assertEquals("com.galdetor.genesis:" + type.getSimpleName() + "/" + f.getName(), app.getResources().getResourceName(f.getInt(null)));
  }
}
