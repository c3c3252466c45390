/*
 * Stand-in for the analytics service's session (profile and key-value store) that EventBusHolder
 * keeps; it holds the values in memory.
 */
package stubanalytics;

public class Session {

    private final Profile profile = new Profile();
    private final Store store = new Store();

    public Profile getProfile() {
        return profile;
    }

    public Store getStore() {
        return store;
    }

    public void reload() {
    }

    public static class Profile {
        public void refresh() {
        }
    }

    public static class Store {
        private final Editor editor = new Editor();
        public String displayText;

        public Editor edit() {
            return editor;
        }

        public class Editor {
            public Editor setDisplayText(String text) {
                displayText = text;
                return this;
            }
        }
    }
}
