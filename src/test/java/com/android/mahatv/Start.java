/*
 * A manual run, not a check: it starts StandInServer, opens the news list and waits until every
 * row's thumbnail has loaded. It then prints the visible titles and saves the drawn window as
 * target/screen.png. Native graphics mode makes the drawing produce real pixels.
 */
package com.android.mahatv;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;

import com.mahatv.news.R;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric against the stand-in server: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		StandInServer.start();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = MainActivityTest.shownList(activity).getListView();
		// list.getCount() as the expected count accepts any number of posts; rowsLoaded still
		// needs an adapter and every thumbnail.
		MainActivityTest.waitUntil(() -> MainActivityTest.rowsLoaded(list, list.getCount(), R.id.imageStory));
		for (int i = 0; i < list.getChildCount(); i++) {
			System.out.println(MainActivityTest.text(list.getChildAt(i), R.id.tvTitle));
		}
		View decor = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/screen.png"));
		System.out.println("Screen: target/screen.png");
	}
}
