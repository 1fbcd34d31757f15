/*
 * A horizontally moving canvas item exposing position, width and speed, with collision and
 * off-screen checks.
 */
package app.text;

import android.graphics.Canvas;

public interface ScrollingItem {
    

    public int getX();


    public float getSpeed();


    public boolean collidesWith(ScrollingItem other, int frameWidth);


    public boolean isOutOfScreen();


    public void draw(Canvas canvas);


    public void setPosition(int x, int y);


    public int getWidth();
}
