// Stand-in for the cocos2d-x engine's activity. The engine and the game (libcocos2dcpp) are not
// rebuilt: it keeps the context and sets the game view as content.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
	private static Context sContext;

	public static Context getContext() {
		return sContext;
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sContext = this;
		// No renderer is ever set on this view, unlike cocos2d-x, which gives it the engine's
		// renderer.
		setContentView(onCreateView());
	}

	public Cocos2dxGLSurfaceView onCreateView() {
		return new Cocos2dxGLSurfaceView(this);
	}
}
