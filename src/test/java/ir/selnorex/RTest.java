/*
 * Robolectric tests check that the installed package's manifest agrees with BuildConfig and that
 * generated resource ids resolve.
 */
package ir.selnorex;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void manifestMatchesBuildConfig() throws Exception {
		// An unknown application id makes getPackageInfo throw, failing the test.
		var info = context.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
		assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
		assertEquals(BuildConfig.VERSION_NAME, info.versionName);
	}

	@Test
	public void everyIdResolves() throws Exception {
		for (var type : R.class.getDeclaredClasses()) {
			for (var field : type.getFields()) {
				// getValue throws when an id has no resource, so any unresolvable field fails;
				// true follows references to their final value.
				context.getResources().getValue(field.getInt(null), new TypedValue(), true);
			}
		}
		assertEquals("Selnorex", context.getString(R.string.activity_name));
	}
}
