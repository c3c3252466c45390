/*
 * Sweepstakes win record: it inherits the participation fields and adds a masked user name and a
 * prize.
 */
package com.alreno.icommon.jsondata.event;

/**
 * 抽奖活动的中奖信息
 *
 */
public class EventAward extends EventParticipationModel {

	private String maskedUserName;
	private String prize;
	
}
