/*
 * Fills two groups of up to three match rows, finished ones from getCurrent() and upcoming ones
 * from getNext(). Each row shows a date, the home and away teams and two scores split from one
 * score string. onFinishInflate binds both groups through the two bind methods, which look up the
 * same child ids inside different block layouts, and it must run before setData. Rows past the
 * list length, null entries and scores that don't split into two parts keep their previous text.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alreno.icommon.jsondata.shanghai.ISHBaseData;
import com.alreno.icommon.jsondata.shanghai.SportsCSLData;
import com.alreno.icommon.jsondata.shanghai.SportsData;
import com.alreno.ishanghai.R;

import java.util.ArrayList;

public class SportsDetailLayout extends BaseDetailRelativeLayout
{
	/**
	 * Despite its name, unstartedTimes holds the date views of the finished blocks:
	 * bindFinishedBlock fills it and setData writes getCurrent() dates into it.
	 */
	private TextView[] unstartedTimes;
	private TextView[] finishedHomeNames;
	private TextView[] finishedAwayNames;
	private TextView[] finishedHomeScores;
	private TextView[] finishedAwayScores;
	
	/**
	 * Views of the upcoming blocks, written from getNext(); every array in this class has three
	 * slots, one per block.
	 */
	private TextView[] unstartedTimeViews;
	private TextView[] unstartedHomeNames;
	private TextView[] unstartedAwayNames;
	private TextView[] unstartedHomeScores;
	private TextView[] unstartedAwayScores;
	
	public SportsDetailLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		unstartedTimes = new TextView[3];
		finishedHomeNames = new TextView[3];
		finishedAwayNames = new TextView[3];
		finishedHomeScores = new TextView[3];
		finishedAwayScores = new TextView[3];
		
		unstartedTimeViews = new TextView[3];
		unstartedHomeNames = new TextView[3];
		unstartedAwayNames = new TextView[3];
		unstartedHomeScores = new TextView[3];
		unstartedAwayScores = new TextView[3];
	}
	
	/**
	 * resId is the block slot from 0 to 2; the five ids are searched within the given block, so
	 * the two groups are told apart only by their block layout.
	 */
	private void bindUnstartedBlock(int resId, RelativeLayout layout)
	{
		unstartedTimeViews[resId] = (TextView) layout.findViewById(R.id.play_time);
		unstartedHomeNames[resId] = (TextView) layout.findViewById(R.id.home_team_name);
		unstartedAwayNames[resId] = (TextView) layout.findViewById(R.id.away_team_name);
		unstartedHomeScores[resId] = (TextView) layout.findViewById(R.id.home_team_score);
		unstartedAwayScores[resId] = (TextView) layout.findViewById(R.id.away_team_score);
	}
	
	private void bindFinishedBlock(int resId, RelativeLayout layout)
	{
		unstartedTimes[resId] = (TextView) layout.findViewById(R.id.play_time);
		finishedHomeNames[resId] = (TextView) layout.findViewById(R.id.home_team_name);
		finishedAwayNames[resId] = (TextView) layout.findViewById(R.id.away_team_name);
		finishedHomeScores[resId] = (TextView) layout.findViewById(R.id.home_team_score);
		finishedAwayScores[resId] = (TextView) layout.findViewById(R.id.away_team_score);
	}
	
	@Override
	protected void onFinishInflate() 
	{
		super.onFinishInflate();
		bindFinishedBlock(0, (RelativeLayout) findViewById(R.id.sports_finished_block1));
		bindFinishedBlock(1, (RelativeLayout) findViewById(R.id.sports_finished_block2));
		bindFinishedBlock(2, (RelativeLayout) findViewById(R.id.sports_finished_block3));
		
		bindUnstartedBlock(0, (RelativeLayout) findViewById(R.id.sports_unstarted_block1));
		bindUnstartedBlock(1, (RelativeLayout) findViewById(R.id.sports_unstarted_block2));
		bindUnstartedBlock(2, (RelativeLayout) findViewById(R.id.sports_unstarted_block3));
	}

	@Override
	public void setData(ISHBaseData data) throws Exception
	{
		SportsData rawData = (SportsData) data;
		ArrayList<SportsCSLData> finished = rawData.getCurrent();
		int count = 3;
		// A null list skips the whole group; otherwise at most three rows are written, and rows
		// past the list size keep their earlier text.
		if ( finished != null )
		{
			if ( count > finished.size() )
				count = finished.size();
			for ( int i = 0; i < count; ++i )
			{
				SportsCSLData element = finished.get(i);
				// A null entry leaves its row unchanged rather than clearing it.
				if ( element != null )
				{
					unstartedTimes[i].setText(element.getDate());
					finishedHomeNames[i].setText(element.getHome());
					finishedAwayNames[i].setText(element.getAway());
					if ( element.getScore() != null )
					{
						// "2-1" splits into home "2" and away "1"; "2", "1-1-0" and "3-" (split
						// drops the trailing empty part) don't give two parts, so both score texts
						// stay as they were.
						String[] scores = element.getScore().split("-");
						if ( scores.length == 2 )
						{
							finishedHomeScores[i].setText(scores[0]);
							finishedAwayScores[i].setText(scores[1]);
						}
					}
				}
			}
		}
		
		ArrayList<SportsCSLData> unstarted = rawData.getNext();
		if ( unstarted != null )
		{
			// count is reset because the finished group may have lowered it to that list's size.
			count = 3;
			if ( count > unstarted.size() )
				count = unstarted.size();
			for ( int i = 0; i < count; ++i )
			{
				SportsCSLData element = unstarted.get(i);
				if ( element != null )
				{
					unstartedTimeViews[i].setText(element.getDate());
					unstartedHomeNames[i].setText(element.getHome());
					unstartedAwayNames[i].setText(element.getAway());
					if ( element.getScore() != null )
					{
						String[] scores = element.getScore().split("-");
						if ( scores.length == 2 )
						{
							unstartedHomeScores[i].setText(scores[0]);
							unstartedAwayScores[i].setText(scores[1]);
						}
					}
				}
			}
		}
	}
}
