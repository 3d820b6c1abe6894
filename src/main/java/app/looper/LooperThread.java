package app.looper;

import android.os.Handler;
import android.os.Looper;

import app.util3.CommonUtils;

/**
 * Simple encapsulation of a background thread with a message queue & handler.
 */
public abstract class LooperThread extends Thread {
	
   public final Object lock = (Object) (new Object());
   /**
    * Volatile so getHandler can test it without holding lock.
    */
   public volatile boolean ready;
   public Handler handler;

   public LooperThread(String name) {
      super(name);
      this.ready = false;
   }

   public abstract Handler createHandler();

   public void onLooperReady() {
   }

   public void onLooperExit() {
   }

   public void quitLooper() {
      Looper looper = Looper.myLooper();
      if (looper != null) {
         looper.quit();
      }
   }
   
	// Starts the thread if needed and blocks until its handler is ready.
	// Callers take turns, so a second caller finds the thread ready and does not start it again.
	public final synchronized Handler getHandler() {
		if (!ready) {
			super.start();
			
			synchronized (lock) {
				// Loops to survive spurious wakeups. An interrupt is only logged and waiting
				// resumes, so the caller blocks until the thread is ready.
				while (!ready) {
					try {
						lock.wait();
					} catch (InterruptedException ex) {
						CommonUtils.logError(ex.getMessage());
					}
				}
			}
		}
		return handler;
	}
   

   @Override
   public final void run() {
      Looper.prepare();

      // Handler creation and onLooperReady finish before ready is set, so getHandler never returns
      // before them.
      this.handler = createHandler();
      this.onLooperReady();
      
		synchronized (lock) {
			ready = true;
			lock.notify();
		}
      
      Looper.loop();

      // Runs only after the looper quits and loop() returns.
      this.onLooperExit();

		synchronized (lock) {
			ready = false;
		}
   }
}
