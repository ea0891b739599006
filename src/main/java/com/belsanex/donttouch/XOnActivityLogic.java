/*
 * Singleton that throttles three ad flags (interstitial, reward, AOA) set through
 * AndroidXOnActivity, and acts only for paid users. init must run first to record the start time.
 * Each Show method requires that the seconds since start reach element 0 of its remote list, and
 * that the seconds since its own last show reach the element at its index. The index then steps
 * forward and is clamped at the last element. Example with X_INTER = [30, 60, 120]: the first show
 * needs 30 s since start and a 60 s gap, then the index becomes 2, and every later show needs a
 * 120 s gap.
 */
package com.belsanex.donttouch;

import com.belsanex.donttouch.ads.FirebaseRemoteData;

import java.util.Calendar;
import java.util.Date;

public class XOnActivityLogic {
    int indexShowAOA=1;
    Date startGameTime;
    Date lastShowXAOATime;
    Date lastShowXInterTime;
    Date lastShowXRewardTime;
    int indexShowInter =1;
    int indexShowReward=1;

    private static XOnActivityLogic INSTANCE;

    private XOnActivityLogic() {
    }

    public static synchronized XOnActivityLogic getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new XOnActivityLogic();
        }
        return INSTANCE;
    }
    /**
     * Must run before any Show method, because those methods read startGameTime and the last-shown
     * times set here.
     */
    public  void  init(){
        startGameTime=new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(startGameTime);
        // Backdating by one day means the first gap check passes for any required gap shorter than
        // a day.
        cal.add(Calendar.DATE,-1);
        lastShowXAOATime=cal.getTime();
        lastShowXInterTime=cal.getTime();
        lastShowXRewardTime=cal.getTime();

    }
    public  void ShowXInter(){
        if (!DataManager.IsPaidUser) return;
        Date showTime=new Date();
         // Integer division truncates to whole seconds, so 29.9 s counts as 29.
         long timeCapture=(showTime.getTime()-startGameTime.getTime())/1000;

        if(timeCapture<FirebaseRemoteData.X_INTER.get(0)) return;
        long difference =(showTime.getTime()-lastShowXInterTime.getTime())/1000;

        if(difference<FirebaseRemoteData.X_INTER.get(indexShowInter))
            return;
        indexShowInter++;

        // Clamps the index to the last list position, so the final interval repeats from then on.
        if (indexShowInter>=FirebaseRemoteData.X_INTER.size()-1)
                indexShowInter=FirebaseRemoteData.X_INTER.size()-1;
        lastShowXInterTime=showTime;
        AndroidXOnActivity.setXOnInter(true);
    }

    public  void ShowXReward(){
        if (!DataManager.IsPaidUser) return;
        Date showTime=new Date();
        long timeCapture=(showTime.getTime()-startGameTime.getTime())/1000;

        if(timeCapture<FirebaseRemoteData.X_REWARD.get(0)) return;
        long difference =(showTime.getTime()-lastShowXRewardTime.getTime())/1000;

        if(difference<FirebaseRemoteData.X_REWARD.get(indexShowReward))
            return;
        indexShowReward++;

        if (indexShowReward>=FirebaseRemoteData.X_REWARD.size()-1)
            indexShowReward=FirebaseRemoteData.X_REWARD.size()-1;
        lastShowXRewardTime=showTime;
        AndroidXOnActivity.setXOnReward(true);
    }
    /**
     * The hide methods only clear a flag; times and indexes stay untouched.
     */
    public  void hideXInter(){
        AndroidXOnActivity.setXOnInter(false);
    }
    public  void hideXAOA(){
        AndroidXOnActivity.setXOnAOA(false);
    }
    public  void ShowXAOA(){
        if (!DataManager.IsPaidUser) return;
        Date showTime=new Date();
        long timeCapture=(showTime.getTime()-startGameTime.getTime())/1000;

        if(timeCapture<FirebaseRemoteData.X_AOA.get(0)) return;
        long difference =(showTime.getTime()-lastShowXAOATime.getTime())/1000;

        if(difference<FirebaseRemoteData.X_AOA.get(indexShowAOA))
            return;
        indexShowAOA++;

        if (indexShowAOA>=FirebaseRemoteData.X_AOA.size()-1)
            indexShowAOA=FirebaseRemoteData.X_AOA.size()-1;
        lastShowXAOATime=showTime;
        AndroidXOnActivity.setXOnAOA(true);
    }
}
