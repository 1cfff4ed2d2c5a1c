/*
 * Measures elapsed milliseconds with Date timestamps. While running, getTime refreshes endTime;
 * after stop, it returns the frozen span.
 */
import java.util.Date;

public class Stopwatch {
	Date startTime = new Date();
	Date endTime = startTime;
	boolean running = false;
	
	public void start() {
		// A start while already running is ignored, so the original start time is kept.
		if (!running) {
			running = true;
			startTime = new Date();
			endTime = startTime;
		}
	}
	
	public long getTime() {
		if (running) {
			endTime = new Date();
		}
		return endTime.getTime()-startTime.getTime();
	}
	
	public long stop() {
		long time = getTime();
		running = false;
		return time;
	}
	
	public void reset() {
		startTime = new Date();
		endTime = startTime;
		running = false;
	}
	
	public boolean isRunning() {
		return running;
	}
}
