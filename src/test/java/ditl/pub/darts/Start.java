package ditl.pub.darts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * The start command (not a test): starts the app's launcher as Android would, runs the steps given
 * in -Dsteps (separated by ";"), prints after each step the current screen, new toasts, what text
 * to speech said and the texts of the screen's named views, and saves the last screen as a PNG
 * (-Dpng, default target/screen.png).
 * Steps: tap:NAME, type:NAME=TEXT, pick:NAME=ITEM, dialog:BUTTON, menu:TITLE, back, away (the
 * screen goes off and on), wait:MS, permission:grant|deny, say:PHRASE.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void run() throws Exception {
		App app = App.launch();
		report(app, "start");
		String steps = System.getProperty("steps", "");
		// Empty steps are skipped, so a trailing or doubled ";" does no harm.
		for (String step : steps.split(";")) {
			step = step.trim();
			if (step.isEmpty())
				continue;
			int colon = step.indexOf(':');
			// Only the first colon splits, so the argument may hold colons. A step with no colon
			// gets an empty argument.
			String verb = colon < 0 ? step : step.substring(0, colon);
			String arg = colon < 0 ? "" : step.substring(colon + 1);
			// The limit of 2 lets TEXT or ITEM hold "=". A pick with no "=" throws when kv[1] is
			// read.
			String[] kv = arg.split("=", 2);
			switch (verb) {
			case "tap":
				app.tap(arg);
				break;
			case "type":
				app.type(kv[0], kv.length > 1 ? kv[1] : "");
				break;
			case "pick":
				app.pick(kv[0], kv[1]);
				break;
			case "dialog":
				app.dialog(arg);
				break;
			case "menu":
				app.menu(arg);
				break;
			case "back":
				app.back();
				break;
			case "away":
				app.away();
				break;
			case "wait":
				// A non-numeric wait throws NumberFormatException and ends the run.
				app.waitFor(Long.parseLong(arg));
				break;
			case "permission":
				// Any value other than "grant" denies.
				app.permission(arg.equals("grant"));
				break;
			case "say":
				app.say(arg);
				break;
			default:
				// An unknown verb ends the run before the PNG is saved.
				throw new IllegalArgumentException("unknown step " + step);
			}
			report(app, step);
		}
		File png = new File(System.getProperty("png", "target/screen.png"));
		app.png(png);
		System.out.println("saved " + png.getAbsolutePath());
	}

	private static void report(App app, String step) {
		System.out.println("== " + step);
		System.out.println("screen: " + (app.current() == null ? "none" : app.current().getClass().getSimpleName()));
		List<String> toasts = app.newToasts();
		if (!toasts.isEmpty())
			System.out.println("toasts: " + toasts);
		List<String> spoken = app.newSpeech();
		if (!spoken.isEmpty())
			System.out.println("spoken: " + spoken);
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> e : app.texts().entrySet())
			sb.append(sb.length() == 0 ? "" : " | ").append(e.getKey()).append('=').append(e.getValue().replace('\n', ' '));
		System.out.println("views: " + sb);
	}
}
