// Stand-in for the Lobi SDK's ranking calls (a game-ranking service, not rebuilt): the account's
// scores, in memory, by ranking id.
package com.kayac.lobi.sdk.ranking;

import android.text.TextUtils;

import com.kayac.lobi.sdk.LobiCore;
import com.kayac.lobi.sdk.LobiCoreAPI;

import java.util.LinkedHashMap;
import java.util.Map;

public class LobiRankingAPI {
	static final Map<String, Long> scores = new LinkedHashMap<String, Long>();

	public static void sendRanking(String rankingId, long score, LobiCoreAPI.APICallback callback) {
		if (!LobiCore.isSignedIn()) {
			LobiCoreAPI.answer(callback, 1, "no account");
		} else if (TextUtils.isEmpty(rankingId)) {
			LobiCoreAPI.answer(callback, 1, "empty ranking id");
		} else {
			scores.put(rankingId, score);
			LobiCoreAPI.answer(callback, 0, "ranking " + rankingId + ": " + score);
		}
	}
}
