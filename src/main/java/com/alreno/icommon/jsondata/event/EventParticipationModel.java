/*
 * A user's participation in an event: ids, win flag, amount, round, remarks and time; only the id
 * has a getter.
 */
package com.alreno.icommon.jsondata.event;

import java.util.Date;

/**
 * 活动参与信息
 * 
 */
public class EventParticipationModel {

	private String id;
	private String activityId;
	private String userId;
	private boolean isWinner;			// 活动中奖结果（false：未中奖，true：已中奖）

	private float amount;
	
	private int round;					// 通常为中奖轮次
	
	private String remarks;
	private Date time;

	public String getId() {
		return id;
	}
	
}
