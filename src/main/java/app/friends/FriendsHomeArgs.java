/*
 * Navigation arguments for the friends home screen: a user name, a user id and a selected tab
 * index. They have value equality and convert to and from a Bundle whose keys match the field
 * names. toBundle always writes all three keys, and fromBundle substitutes defaults for absent
 * keys.
 */
package app.friends;

import app.session.ui.StringBuilderUtils;

import android.os.Bundle;

final public class FriendsHomeArgs implements androidx.navigation.NavArgs {
    public final String userName;

    public final String userId;
    public final int selectedTab;

    @Override
    public boolean equals(Object other) {
       if (this == other) return true;
       if (!(other instanceof FriendsHomeArgs)) return false;

       FriendsHomeArgs that = (FriendsHomeArgs) other;

       if (!eg.c_2.v(userName, that.userName)) return false;
       if (!eg.c_2.v(userId, that.userId)) return false;
       return selectedTab == that.selectedTab;
    }

    @Override
    public int hashCode() {
       // Both strings must be non-null here; fromBundle ensures this by substituting an empty
       // string or throwing.
       int result = userName.hashCode();
       result = 31 * result + userId.hashCode();
       result = 31 * result + Integer.hashCode(selectedTab);
       return result;
    }

    public FriendsHomeArgs(String userName, String userId, int selectedTab) {
        this.userName = userName;
        this.userId = userId;
        this.selectedTab = selectedTab;
    }



    @Override
    public String toString() {
        return "FriendsHomeFragmentArgs(userName=" + userName + ", userId=" + userId + ", selectedTab=" + selectedTab + ")";
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("userName", this.userName);
        bundle.putString("userId", this.userId);
        bundle.putInt("selectedTab", this.selectedTab);
        return bundle;
    }

   public static  FriendsHomeArgs fromBundle(Bundle bundle) {
       String str, str2;
        if (StringBuilderUtils.hasBundleKey(bundle, "bundle", FriendsHomeArgs.class, "userName")) {
            str = bundle.getString("userName");
            if (str == null) {
                throw new IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.");
            }
        } else {
            str = "";
        }
        // A present key holding null is rejected, while an absent key falls back to an empty
        // string; a bundle with only selectedTab=3 gives userId "" and selectedTab 3.
        if (bundle.containsKey("userId")) {
            str2 = bundle.getString("userId");
            if (str2 == null) {
                throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
            }
        } else {
            str2 = "";
        }
        // selectedTab falls back to 0 when its key is absent.
        return new FriendsHomeArgs(str, str2, bundle.containsKey("selectedTab") ? bundle.getInt("selectedTab") : 0);
    }


}
