/*
 * Keeps the stack of fragments shown in R.id.home_view and switches the home screen between pages.
 * changePage picks a fragment by the row set's template, and setMainFragment replaces the whole
 * stack with that one fragment. addFragment, addRowSet and row push fragments on top and hide the
 * ones below. removeTopFragment pops the top fragment and shows the next one again. removePrevious
 * trims the middle of the stack. Commits use commitAllowingStateLoss, and focus and data are
 * applied later through Handler posts, so the stack changes after each call returns.
 */
package ag.a24h._leanback.activities.home;

import ag.a24h.R;
import ag.a24h._leanback.activities.BaseActivity;
import ag.a24h._leanback.activities.fragments.ChannelsFragment;
import ag.a24h._leanback.activities.fragments.MainV3Fragment;
import ag.a24h._leanback.activities.fragments.PersonFragment;
import ag.a24h._leanback.activities.fragments.RowFragment;
import ag.a24h._leanback.activities.fragments.RowSetFragment;
import ag.a24h._leanback.activities.fragments.search.SearchFragment;
import ag.a24h.api.RowSets;
import ag.a24h.api.RowSetsDetail;
import ag.a24h.api.v3.ChannelList;
import ag.a24h.common.Common;
import ag.common.tools.GlobalVar;
import ag.common.tools.WinTools;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

public class StackManager {
    protected static final String TAG = StackManager.class.getSimpleName();
    private final BaseActivity baseActivity;
    /**
     * Fragments in push order, with the top as the last element. Every add or remove done here
     * through the FragmentManager is mirrored in this list, and all readers take the top from the
     * end.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();


    public StackManager(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    public void changePage(long id, RowSets rowSets) {

        // Nothing happens, not even freeMemory, when no current row set is held. The tvchannels30
        // and search branches pass that current row set, not the argument, to their fragment; only
        // the template is read from rowSets.
        if (RowSets.getCurrentRowSet() != null) {
            baseActivity.freeMemory();

            switch (rowSets.template) {
                case "tvchannels30" -> {
                    ChannelsFragment fragment = new ChannelsFragment();
                    fragment.setRowSets(RowSets.getCurrentRowSet());
                    setMainFragment(fragment);
                }
                case "tvchannels20", "tvchannels" -> {
                    startChannel();
                }
                case "search" -> {
                    SearchFragment fragment = new SearchFragment();
                    fragment.setRowSets(RowSets.getCurrentRowSet());
                    setMainFragment(fragment);
                }
                default -> {
                    // Other templates look the page up by id. An unknown id makes getBaseFragment
                    // return null, and the stack is then left as it was.
                    MainV3Fragment fragment = getBaseFragment(RowSets.getRowSet(id));
                    if (fragment != null)
                        setMainFragment(fragment);
                }

            }
        }
    }

    protected void startChannel() {
        // Clears the current channel and, 100 ms later, raises the global show_epg_main action
        // with 2L instead of pushing a fragment.
        ChannelList.setCurrent(null);
        new Handler().postDelayed(() -> {
            GlobalVar.GlobalVars().action("show_epg_main", 2L);
        }, 100);
    }

    public void addRowSet(RowSets row) {
        RowSetFragment fragment = new RowSetFragment();
        addFragment(fragment);
        Log.i(TAG, "count: " + fragments.size());
        // The fragment is committed first and only gets its row set and focus 50 ms later, after
        // the commit has had time to run.
        new Handler().postDelayed(() -> {
            fragment.setRowSets(row);
            fragment.focus();
        }, 50);
    }


    public Fragment getCurrentFragment() {
        if (!fragments.isEmpty())
            return fragments.get(fragments.size() - 1);
        else
            return null;

    }


    public MainV3Fragment getBaseFragment(RowSets rowSets) {
        if (rowSets != null) {
            MainV3Fragment fragment = new MainV3Fragment();
            fragment.setRowSets(rowSets);
            return fragment;
        }
        return null;
    }

    public void setMainFragment(Fragment f) {

        try {
            if (baseActivity!=null) {
                FragmentTransaction fragmentTransaction =
                        baseActivity.getSupportFragmentManager().beginTransaction();

                // All tracked fragments are removed in the same transaction as the replace, so the
                // new fragment becomes the only stack entry.
                for (Fragment fragment : fragments)
                    fragmentTransaction.remove(fragment);

                if (f != null) {
                    Log.i(TAG, "fragmentTransaction:" + f.getClass().getName());
                    fragmentTransaction.replace(R.id.home_view, f, f.getClass().getName());
                }

                fragments.clear();
                fragments.add(f);

                fragmentTransaction.commitAllowingStateLoss();

                if (f instanceof Common) {
                    // Focus is requested 100 ms later so the committed fragment has time to
                    // attach.
                    new Handler().postDelayed(((Common) f)::focus, 100);
                }
            }
        } catch (NullPointerException e){
            Log.i(TAG, "NullPointerException", e );
        }
    }


    public void row(RowSetsDetail.Row row) {
        RowFragment fragment = new RowFragment();

        // Both the push and setRow run after 100 ms, so getCount does not include this fragment
        // until then.
        new Handler().postDelayed(() -> {
            addFragment(fragment);
            fragment.setRow(row);
        }, 100);
    }


    /**
     * Returns the index of the first PersonFragment from index 2 up to count-2, or count-1 if
     * there is none. Indices 0 and 1 and the top are never checked.
     */
    private int personExist() {
        int size = getCount() - 1;
        for (int start = 2; start < size; start++)
        {
            Fragment fragment = fragments.get(start);

            if (fragment instanceof PersonFragment)
                return start;

        }
        return size;
    }

    public void removePrevious() {
        Log.i(TAG, "removePrevious: " + getCount());

        // Example with six fragments and a PersonFragment at index 2: person is 2, and the loop
        // removes indices 4 then 3, keeping 0, 1, 2 and the top. Without such a fragment person is
        // count-1 and nothing is removed.
        if(getCount() > 2)
        {
            // Works on the globally current activity, not baseActivity, and does nothing unless
            // that activity is a FragmentActivity.
            Activity activity = WinTools.CurrentActivity();
            if(activity instanceof FragmentActivity)
            {
                int person = personExist();
                Log.i(TAG, "remove from " + person + " to: " + (getCount() - 1));

                // Walking downward keeps the indices of entries not yet visited valid while
                // earlier ones are removed. Each removal is committed on its own.
                for (int start = getCount() - 2; start > person; start--)
                {
                    Fragment fragmentLast = fragments.get(start);
                    fragments.remove(fragmentLast);
                    ((FragmentActivity) activity).getSupportFragmentManager()
                            .beginTransaction()
                            .remove(fragmentLast)
                            .commitAllowingStateLoss();
                    Log.i(TAG, "fragmentLast: " + fragmentLast);
                }
            }
        }
    }

    public int getCount() {
        return fragments.size();
    }

    public void removeTopFragment() {
        Log.i(TAG, "removeTopFragment");
        FragmentTransaction fragmentTransaction =
                baseActivity.getSupportFragmentManager().beginTransaction();

        if(!fragments.isEmpty()) {
            Fragment fragmentLast = fragments.get(fragments.size() - 1);

            if (fragmentLast != null) {
                Log.i(TAG, "removeTopFragment: " + fragmentLast.getClass() + " size: " + fragments.size());
                fragmentTransaction.remove(fragmentLast);
                fragments.remove(fragments.size() - 1);
            }
        }
        // This is committed even when the stack was empty; the transaction is then empty.
        fragmentTransaction.commitAllowingStateLoss();


        if(!fragments.isEmpty())
        {
            // The new top is cast to Common and its view, hidden by addFragment, is shown again. A
            // PersonFragment also has its focus restored.
            Common fragmentNext = (Common) fragments.get(fragments.size() - 1);

            if (fragmentNext != null) {
                View fragment = fragmentNext.getMainView();
                if(fragment != null)
                {
                    fragment.setVisibility(View.VISIBLE);
                }
            }
            Fragment fragmentLast = fragments.get(fragments.size() - 1);

            if(fragmentLast instanceof PersonFragment)
            {
                ((PersonFragment) fragmentLast).restoreFocus();
            }
        }
        Log.i(TAG, "removeFragment count: " + fragments.size());
    }

    public void addFragment(Fragment newFragment) {

        Log.i(TAG, "addRowSet: " + newFragment.getClass());
        FragmentTransaction fragmentTransaction =
                baseActivity.getSupportFragmentManager().beginTransaction();

        // Fragments below are not removed. Instead, each one's main view is set GONE, and
        // removeTopFragment makes the next one visible again.
        fragments.add(newFragment);
        fragmentTransaction.add(R.id.home_view,
                newFragment, newFragment.getClass().getName()).commitAllowingStateLoss();


        Log.i(TAG, "fragmentTransaction:" + newFragment.getClass().getName());

        for (Fragment fragment : fragments)
            if (fragment != newFragment)
            {
                View fragmentView = ((Common) fragment).getMainView();
                if(fragmentView != null)
                    fragmentView.setVisibility(View.GONE);
            }

        if (newFragment instanceof Common) {
            new Handler().postDelayed(((Common) newFragment)::focus, 100);
        }


        Log.i(TAG, "addRowSet: " + newFragment.getClass());
        Log.i(TAG, "addFragment count: " + fragments.size());
    }

}
