package belrebex;

import java.util.Observable;

/**
 * One shared Observable for the wheel's screens: updateValue tells every observer (MainFragment,
 * DecideActivity) that the questions changed.
 */
public class ObservableObject extends Observable {
    private static final ObservableObject INSTANCE = new ObservableObject();

    public static ObservableObject getInstance() {
        return INSTANCE;
    }

    public void updateValue(Object data) {
        // notifyObservers reaches observers only after setChanged; it clears the flag again, so
        // each call notifies once.
        synchronized (this) {
            setChanged();
        }
        notifyObservers(data);
    }
}
