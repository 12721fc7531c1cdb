/*
 * Holds one cell's state: whether it currently holds a bomb and whether the player has revealed
 * it.
 */
package belrebex.zha_dan;

public class BombBean {
    private boolean isBomb;
    private boolean isClick;

    public boolean isBomb() {
        return isBomb;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setBomb(boolean bomb) {
        isBomb = bomb;
    }

    public void setClick(boolean click) {
        isClick = click;
    }
}
