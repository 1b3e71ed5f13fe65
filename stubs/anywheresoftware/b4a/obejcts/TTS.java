// Stand-in for the B4A runtime library: text to speech over Android's TextToSpeech; raises
// <event>_Ready(success) once the engine is up.
package anywheresoftware.b4a.obejcts;

import android.speech.tts.TextToSpeech;

import anywheresoftware.b4a.BA;

public class TTS {
	private TextToSpeech tts;

	public void Initialize(final BA ba, final String eventName) {
		tts = new TextToSpeech(ba.context, new TextToSpeech.OnInitListener() {
			public void onInit(int status) {
				ba.raiseEventFromUI(TTS.this, eventName.toLowerCase(BA.cul) + "_ready", status == TextToSpeech.SUCCESS);
			}
		});
	}

	public boolean IsInitialized() {
		return tts != null;
	}

	public void Speak(String text, boolean clearQueue) {
		tts.speak(text, clearQueue ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, null, "b4a");
	}

	public void Stop() {
		tts.stop();
	}

	public void Release() {
		tts.shutdown();
		tts = null;
	}
}
