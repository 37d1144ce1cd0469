// Stand-in for the Lobi SDK's account calls (a sign-in service, not rebuilt). Code 0 is success;
// 1 answers what the service refuses.
package com.kayac.lobi.sdk;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import java.util.Collections;

public class LobiCoreAPI {
	public interface APICallback {
		void onResult(int code, JSONObject response);
	}

	public static void signupWithBaseName(String baseName, APICallback callback) {
		if (TextUtils.isEmpty(baseName)) {
			answer(callback, 1, "empty name");
			return;
		}
		LobiCore.sUserName = baseName;
		answer(callback, 0, "signed up as " + baseName);
	}

	public static void updateUserName(String name, APICallback callback) {
		if (!LobiCore.isSignedIn()) {
			answer(callback, 1, "no account");
		} else if (TextUtils.isEmpty(name)) {
			answer(callback, 1, "empty name");
		} else {
			LobiCore.sUserName = name;
			answer(callback, 0, "renamed to " + name);
		}
	}

	public static void answer(APICallback callback, int code, String message) {
		Log.d("Lobi", code + ": " + message);
		callback.onResult(code, new JSONObject(Collections.singletonMap(code == 0 ? "result" : "error", message)));
	}
}
