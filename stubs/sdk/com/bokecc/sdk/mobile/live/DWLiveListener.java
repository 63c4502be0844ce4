// Stand-in for the CC live SDK's DWLiveListener: the live-room events the app implements.
package com.bokecc.sdk.mobile.live;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.Answer;
import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.bokecc.sdk.mobile.live.pojo.PrivateChatInfo;
import com.bokecc.sdk.mobile.live.pojo.QualityInfo;
import com.bokecc.sdk.mobile.live.pojo.Question;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * Callbacks of a live room; DWLive here calls only onLiveStatus, onStreamEnd, onPublicChatMessage,
 * onUserCountMessage, onException and onKickOut, so the others never fire.
 */
public interface DWLiveListener {

    void onQuestion(Question question);

    void onAnswer(Answer answer);

    void onLiveStatus(DWLive.PlayStatus playStatus);

    void onStreamEnd(boolean isEnd);

    void onPublicChatMessage(ChatMessage chatMessage);

    void onSilenceUserChatMessage(ChatMessage chatMessage);

    void onPrivateQuestionChatMessage(ChatMessage chatMessage);

    void onPrivateAnswerChatMessage(ChatMessage chatMessage);

    void onPrivateChat(PrivateChatInfo privateChatInfo);

    void onPrivateChatSelf(PrivateChatInfo privateChatInfo);

    void onUserCountMessage(int count);

    void onNotification(String msg);

    void onInformation(String msg);

    void onException(DWLiveException e);

    void onInitFinished(int what, List<QualityInfo> qualityInfos);

    void onKickOut();

    void onLivePlayedTime(int time);

    void onLivePlayedTimeException(Exception e);

    void isPlayedBack(boolean isPlayBack);

    void onStatisticsParams(Map<String, String> params);

    void onCustomMessage(String message);

    void onBanStream(String reason);

    void onUnbanStream();

    void onAnnouncement(boolean isRemove, String announcement);

    void onRollCall(int duration);

    void onStartLottery(String lotteryId);

    void onLotteryResult(boolean isWin, String lotteryCode, String lotteryId, String winnerName);

    void onStopLottery(String lotteryId);

    void onVoteStart(int voteCount, int voteType);

    void onVoteStop();

    void onVoteResult(JSONObject result);
}
