// Stand-in for the Lobi SDK's ranking screen (a game-ranking service, not rebuilt): it logs the
// rankings it holds.
package com.kayac.lobi.sdk.ranking;

import android.util.Log;

import com.kayac.lobi.sdk.LobiCore;

import java.util.Map;

public class LobiRanking {
	public static void presentRanking() {
		Log.d("Lobi", "rankings: " + LobiRankingAPI.scores.size());
		for (Map.Entry<String, Long> entry : LobiRankingAPI.scores.entrySet()) {
			Log.d("Lobi", "ranking " + entry.getKey() + ": " + LobiCore.sUserName + " " + entry.getValue());
		}
	}
}
