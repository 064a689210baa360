/*
 * Presents the search screen's top-titles row, whose list lives in a TopVerticalGrid fragment
 * found by id R.id.topSearchList in the current activity rather than inside the row view. The grid
 * and the bound TopViewHolder sit in static fields, so a single instance is shared across
 * presenters. createRowViewHolder removes any previous grid fragment first, and clear() drops the
 * holder's fragment and reference. On bind, setup() locates the fragment and installs selection
 * and click listeners, then the titles are either handed over again or fetched once through
 * Search.searchTop. Selection moves a highlight border and broadcasts actions through GlobalVar,
 * and key handling steps the selection up or down.
 */
package ag.a24h._leanback.presenters.rows.search;

import ag.a24h.R;
import ag.a24h._leanback.activities.fragments.search.TopVerticalGrid;
import ag.a24h.api.Message;
import ag.a24h.api.Search;
import ag.common.data.DataObjectAdapter;
import ag.common.tools.GlobalVar;
import ag.common.tools.WinTools;
import ag.counters.Metrics;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.RowPresenter;

import java.util.ArrayList;
import java.util.Arrays;

public class SearchTopPresenter extends RowPresenter {
    private static final String TAG = SearchTopPresenter.class.getSimpleName();
    public static TopVerticalGrid topVerticalGrid;
    public static TopViewHolder topViewHolder;

    public SearchTopPresenter() {
        // Turns off RowPresenter's select effect for this row.
        setSelectEffectEnabled(false);
    }

    @Override
    protected RowPresenter.ViewHolder createRowViewHolder(ViewGroup parent) {
        Log.i(TAG, "createRowViewHolder -  will");
        // The old grid fragment is removed before a new holder is built, so the static reference
        // never points at a fragment from an earlier view.
        clearSingle();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_top_container, parent, false);
        Log.i(TAG, "createRowViewHolder");
        return new TopViewHolder(view);
    }


    @Override
    protected void onBindRowViewHolder(RowPresenter.ViewHolder holder, Object item) {
        super.onBindRowViewHolder(holder, item);
        Log.i(TAG, "onBindRowViewHolder");
        if (item instanceof SearchTopRow) {
            Log.i(TAG, "onBindRowViewHolder SearchTopRow");
            if (holder instanceof TopViewHolder) {
                Log.i(TAG, "onBindRowViewHolder TopViewHolder");
                SearchTopRow searchTopRow = (SearchTopRow) item;
                // The row keeps a link to the holder, and the static field lets clear() reach it
                // later.
                searchTopRow.searchTopPresenter = (TopViewHolder) holder;
                topViewHolder=((TopViewHolder) holder);
                ((TopViewHolder) holder).setup();
                // Uses topVerticalGrid when setup() has found it. Titles loaded earlier are
                // only passed to it again, not fetched again.
                if (((TopViewHolder) holder).searchTopTitles != null) {
                    Log.i(TAG, "searchTopTitles: " + ((TopViewHolder) holder).searchTopTitles.length);
                    if (topVerticalGrid != null) {
                        Log.i(TAG, "verticalGrid: " + topVerticalGrid.getAdapter().size());
                        Log.i(TAG, "verticalGrid: " + ((TopViewHolder) holder).verticalGrid);
                        ((DataObjectAdapter) topVerticalGrid.getAdapter()).setData(((TopViewHolder) holder).searchTopTitles);
                    }
                } else  ((TopViewHolder) holder).load();
            }
        }
    }

    @Override
    protected void onUnbindRowViewHolder(RowPresenter.ViewHolder holder) {
        super.onUnbindRowViewHolder(holder);
        Log.i(TAG, "onUnbindRowViewHolder");
    }

    /**
     * Removes the shared grid fragment with commitAllowingStateLoss, which still commits after the
     * activity has saved its state, then forgets it. It does nothing when no activity or grid is
     * known, and it casts the current activity to FragmentActivity.
     */
    static public void clearSingle() {
        Log.i(TAG, "clearSingle");
        FragmentActivity activity=(FragmentActivity) WinTools.CurrentActivity();
        if ((activity!=null)&&(topVerticalGrid!=null)) {
            activity.getSupportFragmentManager().beginTransaction().remove(topVerticalGrid).commitAllowingStateLoss();
            Log.i(TAG, "topVerticalGrid");
            topVerticalGrid=null;
        }
    }
    static public void clear(){
        Log.i(TAG, "clear");
        FragmentActivity activity=(FragmentActivity) WinTools.CurrentActivity();
        TopViewHolder holder=topViewHolder;
        if ((holder!=null)&&(activity!=null)) {
            // If the holder never found the fragment, it is looked up now by id so it can still be
            // removed; both references are cleared afterwards.
            if (holder.verticalGrid == null) {
                holder.verticalGrid=(TopVerticalGrid) activity.getSupportFragmentManager()
                        .findFragmentById(R.id.topSearchList);
            }if (holder.verticalGrid != null) {

                activity.getSupportFragmentManager().beginTransaction().remove(holder.verticalGrid).commitAllowingStateLoss();
            }
            topViewHolder=null;
            holder.verticalGrid=null;
        }

    }

    public static class TopViewHolder extends RowPresenter.ViewHolder {
        protected TopVerticalGrid verticalGrid;
        protected TextView topTitle;
        protected Search.SearchTopTitle nameCurrent;
        /**
         * Kept after the first fetch so later binds can reuse the titles without another request.
         */
        protected Search.SearchTopTitle[] searchTopTitles;
        /**
         * Position of the last clicked item, -1 until a click happens.
         */
        protected int focusPosition=-1;
        private final FrameLayout border;

        public TopViewHolder(View view) {
            super(view);
            Log.i(TAG, "TopViewHolder");
            topTitle = (TextView) view.findViewById(R.id.top_title);
            border= (FrameLayout) view.findViewById(R.id.top_border);
            // setup() runs again on each bind, so a fragment not found here can still be picked up
            // later.
            setup();
        }

        /**
         * Shows the global loader, fetches the titles, and hides the loader on success or error.
         * The title label is hidden when the list is empty or the fetch fails.
         */
        protected void load(){
            GlobalVar.GlobalVars().action("show_main_loader", 0L);
            Search.searchTop(new Search.SearchTopTitle.Loader(){

                @Override
                public void onLoad(Search.SearchTopTitle[] data) {
                    searchTopTitles=data;
                    new ArrayList<>(Arrays.asList(searchTopTitles));
                    topTitle.setVisibility(searchTopTitles.length==0?View.GONE:View.VISIBLE);
                    Log.i(TAG, "searchTop: "+searchTopTitles.length);
                    // If the grid is not known yet, the titles are only stored and passed on at
                    // the next bind.
                    if (verticalGrid!=null) {
                        ((DataObjectAdapter) verticalGrid.getAdapter()).setData(searchTopTitles);
                        // Scrolls the grid back to the top and centres its items horizontally.
                        verticalGrid.getVerticalGridView().scrollTo(0,0);
                        verticalGrid.getVerticalGridView().setGravity(Gravity.CENTER_HORIZONTAL);
                    }
                    GlobalVar.GlobalVars().action("hide_main_loader", 0L);
                }

                @Override
                public void onError(int code, Message error) {
                    topTitle.setVisibility(View.GONE);
                    GlobalVar.GlobalVars().action("hide_main_loader", 0L);
                }});
        }


        protected void setup(){
            Activity activity= WinTools.CurrentActivity();

            if (activity instanceof FragmentActivity) {
                // The fragment is stored both on the holder and in the static field, and listeners
                // are installed only when it is found.
                verticalGrid=topVerticalGrid=(TopVerticalGrid) ((FragmentActivity) activity).getSupportFragmentManager()
                        .findFragmentById(R.id.topSearchList);
                Log.i(TAG, "verticalGrid: "+verticalGrid);
               if (verticalGrid!=null){
                   verticalGrid.setOnItemViewSelectedListener((itemViewHolder, item, rowViewHolder, row) -> {
                       if (item instanceof Search.SearchTopTitle) {
                           nameCurrent = (Search.SearchTopTitle) item;
                           int pos = verticalGrid.getVerticalGridView().getSelectedPosition();
                           int realPos=pos;
                           int total= verticalGrid.getAdapter().size();
                           Log.i(TAG, "pos: "+pos);
                           // keep the border within the five visible rows
                           if (total>5) {
                               realPos = pos < 2 ? pos : 2;
                               if (pos + 3 >= total)
                                   realPos = 5 + pos - total;
                           }
                           // Each row step moves the border 60 scaled units, animated over 200 ms.
                           border.animate().translationY(GlobalVar.scaleVal(60)*(realPos)).setDuration(200).start();
                           // Every selection is broadcast, but a focus metric is sent only on the
                           // search page.
                           GlobalVar.GlobalVars().action("select_value_item", nameCurrent.getId(), nameCurrent);
                           if ("search".equals(Metrics.getCurrentPage()))
                               Metrics.event("focus_top", nameCurrent.getId());
                       }
                   });

                   verticalGrid.setOnItemViewClickedListener((itemViewHolder, item, rowViewHolder, row) -> {
                       if (item instanceof Search.SearchTopTitle) {

                           nameCurrent = (Search.SearchTopTitle) item;
                           focusPosition=verticalGrid.getVerticalGridView().getSelectedPosition();
                           GlobalVar.GlobalVars().action("search_title_value", nameCurrent.getId(), nameCurrent);

                           if ("search".equals(Metrics.getCurrentPage()))
                               Metrics.event("click_top", nameCurrent.getId());
                           // After 50 ms the selection jumps to position 1 and focusPosition
                           // follows it. The grid is checked again because clear() may have set it
                           // to null in the meantime.
                           new Handler().postDelayed(()-> {
                               if (verticalGrid != null)
                                   verticalGrid.setSelectedPositionQuick(1);
                               focusPosition=1;
                           }, 50);
                       }
                   });
               }
            }
        }
        public FrameLayout getBorder(){ return border;}


        /**
         * Moves the selection one item per DPAD press and returns true only when it moved, so
         * presses at either end and all other keys fall through to the caller. Expects setup() to
         * have found verticalGrid.
         */
        public boolean dispatchKeyEvent(KeyEvent event) {
            int total=verticalGrid.getAdapter().size();
            int pos=verticalGrid.getVerticalGridView().getSelectedPosition();
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_DOWN: {
                    if (pos < total-1) {
                        verticalGrid.getVerticalGridView().setSelectedPosition(pos+1);
                        return true;
                    }
                    return false;
                }
                case KeyEvent.KEYCODE_DPAD_UP:{
                    if (pos > 0) {
                        verticalGrid.getVerticalGridView().setSelectedPosition(pos-1);
                        return true;
                    }
                    return false;
                }
            }
            return false;
        }

    }
}
