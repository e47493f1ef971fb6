/*
 * Chainable setters for a RiseNumberTextView's target number (int or float) and duration, plus an
 * end callback, then start.
 */
package cn.jalmetia.yilian.app.widget.risenumber;

public interface RiseNumberBase
{

    RiseNumberTextView withNumber(int number);

    RiseNumberTextView withNumber(float number);


    RiseNumberTextView setDuration(long duration);


    void setOnEnd(RiseNumberTextView.EndListener callback);


    void start();

}
