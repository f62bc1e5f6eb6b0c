package ElvoLio;

/**
 * The air conditioner's timer: key 9 switches the device on after the set time, key 10 switches it off. The set
 * time is in minutes; a started timer runs until [endTime] (ms).
 */
public class TimeKeyInfo {
    public static final int FID_TIMING_ON = 9;
    public static final int FID_TIMING_OFF = 10;

    public int fid = FID_TIMING_ON;
    public int curSetTime;
    public int maxTime;
    public long endTime;

    public TimeKeyInfo() {
    }

    public TimeKeyInfo(int maxTime) {
        this.maxTime = maxTime;
    }

    public int getFid() {
        return fid;
    }

    public int getCurSetTime() {
        return curSetTime;
    }

    public boolean isRunning() {
        return endTime > 0;
    }

    /** Minutes left of the running timer, 0 when none runs. */
    public int remainingMinutes(long now) {
        return endTime > now ? (int) ((endTime - now + 59_999) / 60_000) : 0;
    }
}
