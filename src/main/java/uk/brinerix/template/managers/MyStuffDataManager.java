package uk.brinerix.template.managers;

/**
 * Remembers the tab of My Stuff last shown; -1 means none yet.
 */
public class MyStuffDataManager {

    private int lastTabIndex = -1;

    public int getLastTabIndex() {
        return lastTabIndex;
    }

    public void setLastTabIndex(int lastTabIndex) {
        this.lastTabIndex = lastTabIndex;
    }
}
