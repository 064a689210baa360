/*
 * Shows a grid of restriction settings with a highlight frame that slides to the selected row, and
 * a child value pane listing the choices for that row. Events handled in onEvent move focus,
 * select rows and apply chosen values. setValue stores each value by menu id, and the parental
 * entries first ask for the PIN. The grid, the current row holder, the current menu item and the
 * static SettingsTypeMenu.selectId are shared across these steps. The value pane is created on
 * first use and removed when the grid returns to the settings list.
 */
package ag.a24h._leanback.activities.fragments.settings;

import ag.a24h.Managers.ParentControl;
import ag.a24h.R;
import ag.a24h._leanback.activities.fragments.settings.extend.SettingsSecondFragment;
import ag.a24h._leanback.activities.fragments.settings.extend.SettingsValueFragment;
import ag.a24h._leanback.dialog.PasswordDialog;
import ag.a24h._leanback.dialog.callback.ParentControlCallback;
import ag.a24h.api.Profiles;
import ag.a24h.api.Users;
import ag.a24h.api.models.Stream;
import ag.a24h.api.models.interfaces.SettingsMenu;
import ag.a24h.api.models.settings.DisplayFormat;
import ag.a24h.api.models.settings.ParentalSettings;
import ag.a24h.api.models.settings.TimeOut;
import ag.a24h.api.models.system.property.AutoPlayback;
import ag.a24h.api.models.system.property.AutoStart;
import ag.a24h.api.models.system.property.OnlyTV;
import ag.a24h.api.models.system.property.ProfileSelect;
import ag.a24h.api.models.system.property.RestrictionMenu;
import ag.a24h.common.EventsActivity;
import ag.a24h.settings2.RestrictionsFragment;
import ag.a24h.settings2.Settings2Activity;
import ag.a24h.settings2.models.SettingsTypeMenu;
import ag.a24h.widgets.VerticalGrid;
import ag.common.data.DataObject;
import ag.common.data.DataObjectAdapter;
import ag.common.tools.GlobalVar;
import ag.common.tools.WinTools;
import ag.counters.Metrics;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.leanback.widget.Presenter;

import es.dmoral.toasty.Toasty;

public class SettingsRestrictionsFragment extends SettingsSecondFragment {

    /**
     * Rows loaded in setup; focus_second and select_first read entry 0's id from it, so it must
     * hold at least one entry.
     */
    protected SettingsMenu[] settingsMenu;
    /**
     * restrictionFocus is the highlight frame moved to the selected row; it starts hidden and is
     * shown or hidden by events. restrictionContent is sized to match the grid.
     */
    protected FrameLayout restrictionFocus, restrictionContent;
    /**
     * Holder of the row selected before the current one, saved by the selection listener just
     * before it is replaced.
     */
    protected Presenter.ViewHolder currentViewHolderOld;
    /**
     * Created on first use by initFragment and set back to null by hideValues; null means no value
     * pane is attached.
     */
    protected SettingsValueFragment settingsValueFragment;

    /**
     * Counts wrong old-PIN entries for metrics; the post-increment sends 0 on the first error, 1
     * on the second, and so on.
     */
    protected int password_error = 0;

    @Override
    public void onCreate( Bundle savedInstanceState ){
        super.onCreate( savedInstanceState );
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ){

        mMainView = inflater.inflate( R.layout.fragment_settings_restrictions, container, false );

        restrictionFocus = mMainView.findViewById( R.id.restriction_focus );
        // Kept invisible until a return_top or focus_second event fades it in.
        restrictionFocus.setAlpha( 0 );
        restrictionContent = mMainView.findViewById( R.id.restriction_content );

        // init() from the base class runs first; setup() then loads the menu and wires the grid.
        init();
        setup();

        return mMainView;
    }

    @Override
    protected void metricsFocusCurrent(){
        // Sends the focus metric only while the tracked page is page 5 of the settings activity,
        // so selection changes made while another page is tracked are not counted.
        if( Settings2Activity.getPage( 5 ).statName.equals( Metrics.getCurrentPage() ) ){
            super.metricsFocusCurrent();
        }
    }
    protected void setup(){
        settingsMenu = RestrictionsFragment.getMenu();
        // The first two rows are forced to the SELECT type whatever type the menu source gave
        // them.
        settingsMenu[ 0 ].type = SettingsTypeMenu.MenuType.SELECT;
        settingsMenu[ 1 ].type = SettingsTypeMenu.MenuType.SELECT;
        if( settingsMenu.length > 4 ){
            // The length check keeps menus with four or fewer rows from throwing an index error.
            settingsMenu[ 4 ].setDescription( "" );
        }

        // If the grid fragment is missing, none of the wiring below runs and the menu is loaded
        // but not shown.
        verticalGrid = (VerticalGrid) getChildFragmentManager().findFragmentById( R.id.menuList );
        if( verticalGrid != null ){
            verticalGrid.setOnItemViewSelectedListener( ( currentViewHolder, item, rowViewHolder, row) -> {
                // focus(true) runs only when the selected row actually holds focus, so a selection
                // made by code alone does not count as focus.
                if( currentViewHolder.view != null && currentViewHolder.view.isFocused() ){
                    focus( true );
                }
                if( item != null ){
                    int position = ( (DataObjectAdapter) verticalGrid.getAdapter() ).getPosition( ( (DataObject) item ).getId() );
                    // The frame moves 106 units per row before scaling, so row 3 moves to 318,
                    // animated over 200 ms.
                    restrictionFocus.animate().translationY( GlobalVar.scaleVal( position * 106 ) ).setDuration( 200 ).start();
                }

                // The previous holder is saved before this.currentViewHolder is overwritten;
                // reversing these lines would store the new holder twice.
                currentViewHolderOld = this.currentViewHolder;
                this.currentViewHolder = currentViewHolder;

                if( item instanceof SettingsTypeMenu ){
                    SettingsTypeMenu obj = (SettingsTypeMenu) item;
                    // selectId is static, so the selected row id is shared by every
                    // SettingsTypeMenu.
                    SettingsTypeMenu.selectId = obj.getId();
                    settingsTypeMenuCurrent = obj;

                    if( currentViewHolder.view != null && currentViewHolder.view.isFocused() ){
                        // The broadcast comes back through onEvent's select_settings_item case,
                        // which fills the value pane after a 200 ms delay.
                        action( "select_settings_item", obj.getId(), obj );
                        metricsFocusCurrent();
                    }
                }

            } );
            // Clicks do nothing; values are applied through set_value events.
            verticalGrid.setOnItemViewClickedListener( ( viewHolder, item, rowViewHolder, row ) -> {

            } );

            Log.i( TAG, "show_main_loader:dialog" );
            ( (DataObjectAdapter) verticalGrid.getAdapter() ).setData( settingsMenu );

            // The grid gets 108 units per row plus 4, so 6 rows give 652 before scaling.
            verticalGrid.getVerticalGridView().getLayoutParams().height = GlobalVar.scaleVal( settingsMenu.length * 108 + 4 );
            // The cast assumes the grid view sits in a FrameLayout; any other parent throws
            // ClassCastException.
            FrameLayout.LayoutParams layoutContainer = (FrameLayout.LayoutParams) verticalGrid.getVerticalGridView().getLayoutParams();
            layoutContainer.gravity = Gravity.CENTER_VERTICAL;
            verticalGrid.getVerticalGridView().setLayoutParams( layoutContainer );

            // The content panel gets the same height and centring so it lines up with the grid.
            layoutContainer = (FrameLayout.LayoutParams) restrictionContent.getLayoutParams();
            layoutContainer.height = GlobalVar.scaleVal( settingsMenu.length * 108 + 4 );
            layoutContainer.gravity = Gravity.CENTER_VERTICAL;
            restrictionContent.setLayoutParams( layoutContainer );

        }

    }
    /**
     * typeBack 0 slides the grid back to x = 0, while 1 and 2 shift it 70 units right; other
     * values only cancel the running animation.
     */
    protected void showBack( int typeBack ){
        if( verticalGrid == null || verticalGrid.getVerticalGridView() == null ){
            return;
        }
        // Cancelling first stops an unfinished slide from fighting the new one.
        verticalGrid.getVerticalGridView().animate().cancel();
        switch( typeBack ){
            case 0:
                verticalGrid.getVerticalGridView().animate().translationX( GlobalVar.scaleVal( 0 ) ).setDuration( 100 ).start();
                break;
            case 1:
            case 2:
                verticalGrid.getVerticalGridView().animate().translationX( GlobalVar.scaleVal( 70 ) ).setDuration( 100 ).start();
                break;
        }
    }

    @Override
    protected void onEvent( String event, long id, Intent data ){
        // The base class handles the event before the cases below.
        super.onEvent( event, id, data );

        switch( event ){
            // Returning to this grid shows the frame, restores the metrics page if another is
            // tracked, rebinds every row, refocuses the row whose id came with the event and asks
            // for back mode 1.
            case "return_top":
                restrictionFocus.animate().alpha( 1 ).setDuration( 200 ).start();

                String statName = Settings2Activity.getPage( 5 ).statName;
                if( ! Metrics.getCurrentPage().equals( statName ) ){
                    Metrics.back( statName );
                }
                ( (DataObjectAdapter) verticalGrid.getAdapter() ).notifyChangedData();
                returnTop( id );
                action( "show_back", 1 );

                isFocus = true;
                break;
            // Leaving for the settings list hides the frame, clears the static selection to -1,
            // jumps to row 0 and removes the value pane.
            case "return_settings":
                restrictionFocus.animate().alpha( 0 ).setDuration( 200 ).start();

                if( currentViewHolder != null ){
                    currentViewHolder.view.setSelected( false );
                }
                SettingsTypeMenu.selectId = -1;
                if( verticalGrid != null ){
                    verticalGrid.setSelectedPositionQuick( 0 );
                }
                // The 10 ms delay runs after the jump to row 0 is handled, so a holder set in that
                // pass is also deselected and then dropped.
                new Handler().postDelayed( () -> {
                    if( currentViewHolder != null ){
                        currentViewHolder.view.setSelected( false );
                    }
                    currentViewHolder = null;
                }, 10 );

                hideValues();
                break;
            // Focus moves to the value list: the frame hides, but the row stays marked selected so
            // the user can see which setting is being edited.
            case "next_settings_value":
                restrictionFocus.animate().alpha( 0 ).setDuration( 200 ).start();
                if( currentViewHolder != null && currentViewHolder.view != null ){
                    currentViewHolder.view.setSelected( true );
                }
                break;
            // Entering the grid from outside focuses row 0, makes its id the selection, records
            // the page for metrics and reports focus.
            case "focus_second":
                if( verticalGrid != null ){
                    restrictionFocus.animate().alpha( 1 ).setDuration( 200 ).start();

                    verticalGrid.getVerticalGridView().requestFocus();
                    verticalGrid.setSelectedPosition( 0 );
                    SettingsTypeMenu.selectId = settingsMenu[ 0 ].getId();
                    Metrics.pageIndex( Settings2Activity.getPage( 5 ).statName );
                    focus( true );
                    metricsFocusCurrent();
                }
                break;
            case "set_value":
                // The event id is the menu id, and the chosen value comes in the "obj" extra, so
                // data must not be null.
                DataObject obj = (DataObject) data.getSerializableExtra( "obj" );
                setValue( (int) id, obj );
                break;
            case "select_second":
                // This case needs settingsTypeMenuCurrent already set by a row selection; id 1
                // also moves focus to row 0.
                action( "select_settings_item", settingsTypeMenuCurrent.getId(), settingsTypeMenuCurrent );

                if( id == 1 ){
                    focusPosition( 0, 0 );
                }
                break;
            case "device_updated":
                // Id 501 is the profile row (see setValue); it is made the selection and only that
                // row is rebound.
                int position = ( (DataObjectAdapter) verticalGrid.getAdapter() ).getPosition( 501L );
                SettingsTypeMenu.selectId = 501;
                verticalGrid.getAdapter().notifyItemRangeChanged( position, 1 );

                // After 200 ms the current holder is marked selected again, once the rebind has
                // run.
                new Handler().postDelayed( () -> {
                    if( currentViewHolder != null && currentViewHolder.view != null ){
                        currentViewHolder.view.setSelected( true );
                    }
                }, 200 );
                break;
            case "select_settings_second":
                DataObject menu = (DataObject) data.getSerializableExtra( "obj" );
                // Id 0 only clears isFocus; any other id re-announces the current row and fills
                // the value pane with the passed object.
                if( id == 0 ){
                    isFocus = false;
                }
                else{
                    if( settingsTypeMenuCurrent != null ){
                        action( "select_settings_item", settingsTypeMenuCurrent.getId(), settingsTypeMenuCurrent );
                    }
                    if( verticalGrid != null ){
                        if( settingsTypeMenuCurrent == null ){
                            // If no row was selected yet, row 0 of the adapter is used, so the
                            // adapter's first item must be a SettingsTypeMenu.
                            settingsTypeMenuCurrent = (SettingsTypeMenu) verticalGrid.getAdapter().get( 0 );
                            verticalGrid.setSelectedPosition( 0 );
                        }
                        selectSettingsItem( settingsTypeMenuCurrent, menu );
                    }
                }
                break;
            case "focus_item":
                DataObject item = (DataObject) data.getSerializableExtra( "obj" );
                if( item != null ){
                    // focus(true) is reported only when the focused item is the current menu row.
                    focus( settingsTypeMenuCurrent != null && settingsTypeMenuCurrent.equals( item ) );
                }
                break;
            case "select_settings_item":
                DataObject menuSerial = (DataObject) data.getSerializableExtra( "obj" );
                // Both reads take the same extra; the second cast makes the row's id reachable.
                SettingsTypeMenu selMenu = (SettingsTypeMenu) data.getSerializableExtra( "obj" );
                if( selMenu != null ){
                    new Handler().postDelayed( () -> {
                        // After 200 ms the pane is filled only if that row is still current, so
                        // quick scrolling fills it only for the row the user stops on.
                        if( settingsTypeMenuCurrent != null && selMenu.id == settingsTypeMenuCurrent.id ){
                            selectSettingsItem( selMenu, menuSerial );
                        }
                    }, 200 );

                }
                break;

            case "select_first":
                isFocus = false;
                SettingsTypeMenu.selectId = -1;
                // selectId ends up as row 0's id; the -1 written just before is overwritten at
                // once.
                SettingsTypeMenu.selectId = settingsMenu[ 0 ].getId();
                if( currentViewHolder != null && currentViewHolder.view != null ){
                    currentViewHolder.view.setSelected( false );
                }
                SettingsTypeMenu.selectId = settingsMenu[ 0 ].getId();
                break;
        }
    }

    /**
     * Creates the value pane once; with no activity the instance is still kept but never added,
     * and later calls reuse it because the field is no longer null.
     */
    protected void initFragment(){
        Log.i( TAG, "settingsValueFragment: " + settingsValueFragment );
        if( settingsValueFragment == null ){
            settingsValueFragment = new SettingsValueFragment();
            if( getActivity() != null ){
                getChildFragmentManager().beginTransaction().add( R.id.valueContent, settingsValueFragment ).commitAllowingStateLoss();
            }

        }
    }

    /**
     * Fills the value pane for a row, dispatching on its id. The known ids pass their own option
     * list and current value, and id 102 does so only while a current stream type exists. Any
     * other id gets an empty list.
     */
    public void selectSettingsItem( SettingsTypeMenu menu, DataObject item ){

        if( getActivity() == null ){
            return;
        }
        initFragment();
        switch( menu.id ){
            case 101:
                settingsValueFragment.setData( menu.id, menu.key, AutoPlayback.getAutoPlaybackList(), AutoPlayback.currentObject().getId() );
                break;
            case 102:
                if( Stream.StreamType.current() != null ){
                    settingsValueFragment.setData( menu.id, menu.key, Stream.StreamType.getStreamList(), Stream.StreamType.currentType() );
                }
                break;

            case 503:
                settingsValueFragment.setData( menu.id, menu.key, OnlyTV.getStateList(), OnlyTV.currentObject().getId() );
                break;
            case 504:
                settingsValueFragment.setData( menu.id, menu.key, AutoStart.getStateList(), AutoStart.currentObject().getId() );
                break;
            case 103:
                settingsValueFragment.setData( menu.id, menu.key, DisplayFormat.getList(), DisplayFormat.displayType().getId() );
                break;
            case 104:
                settingsValueFragment.setData( menu.id, menu.key, TimeOut.getTimeoutList(), TimeOut.current() );
                break;
            default:
                // The selected id comes from the passed item unless it is a menu row itself: a
                // Profiles item with id 7 gives 7, and a SettingsMenu item or null gives 0.
                settingsValueFragment.setData( menu.id, menu.key, new ag.a24h.api.models.system.Name[ 0 ], (item != null && ! ( item instanceof SettingsMenu ) ? item.getId() : 0) );
                break;
        }

    }
    /**
     * Applies a chosen value by menu id, then rebinds that row. The row position is looked up
     * before the switch so the delayed rebind in case 501 can capture it.
     */
    public void setValue( int menuId, DataObject object ){
        if( getActivity() == null ){
            return;
        }
        initFragment();

        int position = ( (DataObjectAdapter) verticalGrid.getAdapter() ).getPosition( menuId );
        switch( menuId ){
            case 101:
                AutoPlayback.set( (int) object.getId() );
                break;
            case 102:
                Stream.setStreamType( object.getId() );
                break;
            case 503:
                // The state list uses id 0 for on, so id 0 calls set(true) and id 1 calls
                // set(false).
                OnlyTV.set( object.getId() == 0 );
                break;
            case 504:
                AutoStart.set( object.getId() == 0 );
                break;
            case 103:
                DisplayFormat.setDisplayFormat( object.getId() );
                break;
            case 104:
                TimeOut.setValue( object.getId() );
                break;
            case 501:
                if( object instanceof Profiles ){
                    // A profile change rebinds the row once now and again after 1 second, since
                    // the parental check in profile() may finish later.
                    profile( (Profiles) object );
                    new Handler().postDelayed( () -> verticalGrid.getAdapter().notifyItemRangeChanged( position, 1 ), 1000 );
                }
                break;
            case 502: // Parent
                // Parental rows are applied only through restriction(), which may ask for the PIN
                // first.
                if( object instanceof RestrictionMenu ){
                    restriction( (RestrictionMenu) object );
                }
                break;
        }
        verticalGrid.getAdapter().notifyItemRangeChanged( position, 1 );

    }

    protected void profile( Profiles profile ){
        // The PIN is asked only when the profile lock is on, access is not yet granted, the
        // profile is adult and the user is not a guest; otherwise the profile is selected at once.
        if( ParentalSettings.profileAccess() && ! ParentalSettings.access() && profile.isAdult() && ! Users.isGuest() ){
            String currentPage = Metrics.getCurrentPage();
            ParentControl.parentControlCheck( false, "settings_profile_password_dialog", WinTools.getContext().getString( R.string.pincode_parent_access ), WinTools.getContext().getString( R.string.pincode_access_profile_description ), new ParentControlCallback(){
                @Override
                public void success(){
                    // On success, access is granted for later checks, the profile is selected, the
                    // metrics page is restored and set_value_state is broadcast. Cancel changes
                    // nothing.
                    ParentalSettings.setAccess( true );
                    ProfileSelect.set( profile );
                    Metrics.back( currentPage );
                    action( "set_value_state", profile.getId(), profile );
                }
                @Override
                public void cancel(){
                }
            } );
        }
        else{
            ProfileSelect.set( profile );
        }
    }
    /**
     * If access is already granted, the flag is toggled at once; otherwise the PIN is checked
     * first, and success grants access before toggling.
     */
    protected void restriction( RestrictionMenu menu ){
        if( ParentalSettings.access() ){
            setRestriction( menu );
        }
        else{
            String currentPage = Metrics.getCurrentPage();
            // When Users.set() is true the settings PIN check runs. Otherwise a new PIN is set
            // first, and success calls restriction() again after 50 ms to pass through these
            // checks once more.
            if( Users.set() ){
                ParentControl.parentControlCheckSettings( new ParentControlCallback(){
                    @Override
                    public void success(){
                        ParentalSettings.setAccess( true );
                        // The toggle runs 10 ms later; afterwards the metrics page is restored and
                        // focus returns to the current row.
                        new Handler().postDelayed( () -> {
                            setRestriction( menu );
                            Metrics.back( currentPage );
                            if( currentViewHolder != null ){
                                currentViewHolder.view.requestFocus();
                            }
                        }, 10 );
                    }
                    @Override
                    public void cancel(){
                    }
                } );
            }
            else{
                PasswordDialog.changePinCode( new ParentControlCallback(){
                    @Override
                    public void success(){
                        new Handler().postDelayed( () -> restriction( menu ), 50 );
                    }

                    @Override
                    public void cancel(){

                    }
                } );
            }
        }

    }
    /**
     * The menu id picks one parental flag, which is flipped to its opposite: for id 522 with age
     * access on, ageAgeAccess(false, delRun) is called. delRun broadcasts set_value_state when the
     * change completes; 513 opens the change-PIN flow, and any other id does nothing.
     */
    protected void setRestriction( RestrictionMenu menu ){
        int state = (int) menu.getId();

        Log.i( TAG, "setRestriction: " + state );

        Runnable delRun = () -> action( "set_value_state", menu.getId(), menu );

        switch( state ){
            case 526:
                ParentalSettings.programAccess( ! ParentalSettings.programAccess(), delRun );
                break;
            case 522:
                ParentalSettings.ageAgeAccess( ! ParentalSettings.ageAgeAccess(), delRun );
                break;
            case 524:
                ParentalSettings.ageAccessCinema( ! ParentalSettings.ageAccessCinema(), delRun );
                break;
            case 523:
                ParentalSettings.profileAccess( ! ParentalSettings.profileAccess(), delRun );
                break;
            case 525:
                ParentalSettings.payAccess( ! ParentalSettings.payAccess(), delRun );
                break;
            case 513:
                changePassword();
                break;
        }
    }

    /**
     * Runs the action after 100 ms, but first asks for the PIN when the user has one. A wrong
     * entry shows an error, clears the field and returns false, leaving the dialog open. The right
     * entry closes it and schedules the action.
     */
    protected void changeValue( Runnable run ){
        if( Users.HasParentCode() ){

            Log.i( TAG, "Users.user.parental_code: set" );
            PasswordDialog dlg = new PasswordDialog( (EventsActivity) getActivity() );
            dlg.setTitle( getString( R.string.password_enter_title_dialog ) );
            dlg.setPasswordDialogListener( new PasswordDialog.PasswordDialogListener(){
                @Override
                public boolean onEnter( String value ){
                    boolean mainActivity = Users.user != null && value.equals( Users.user.parental_code );

                    if( ! mainActivity ){
                        GlobalVar.GlobalVars().error( new ag.a24h.api.Message( getString( R.string.settings_password_error ) ), 4 );
                        if( getActivity() != null ){
                            Toasty.error( getActivity(), getString( R.string.settings_password_error ), Toast.LENGTH_SHORT ).show();
                        }
                        dlg.setValue( "" );
                    }
                    else{
                        dlg.dismiss();
                        new Handler().postDelayed( run, 100 );
                    }
                    return mainActivity;
                }

                @Override
                public void cancel(){

                }
            } );
            dlg.show();

        }
        else{
            new Handler().postDelayed( run, 100 );
        }
    }
    /**
     * First step of changing the PIN: the old code must match Users.user.parental_code, which
     * needs Users.user set. A match opens newPassword after 100 ms, a mismatch counts an error and
     * clears the field, and cancel goes back one metrics page.
     */
    protected void changePassword(){
        Log.i( TAG, "change_password:" );
        Metrics.pageIndex( "password_dialog" );

        PasswordDialog dlg = new PasswordDialog( (EventsActivity) getActivity() );
        dlg.setTitle( getString( R.string.old_password_enter_title_dialog ) );
        dlg.setPasswordDialogListener( new PasswordDialog.PasswordDialogListener(){
            @Override
            public boolean onEnter( String value ){
                boolean mainActivity = value.equals( Users.user.parental_code );

                if( ! mainActivity ){
                    GlobalVar.GlobalVars().error( new ag.a24h.api.Message( getString( R.string.settings_password_error ) ), 4 );

                    if( getActivity() != null ){
                        Metrics.event( "password_error", password_error ++ );
                        Toasty.error( getActivity(), getString( R.string.settings_password_error ), Toast.LENGTH_SHORT ).show();
                    }
                    dlg.setValue( "" );
                }
                else{
                    Metrics.event( "password_ok", 0 );
                    dlg.dismiss();
                    new Handler().postDelayed( () -> newPassword(), 100 );
                }
                return mainActivity;
            }

            @Override
            public void cancel(){
                Metrics.backLast();
            }
        } );
        dlg.show();
    }
    /**
     * Second step: whatever is entered is sent as the new code through Users.user.parentalCode. On
     * success a toast shows and the dialog closes; on error the message is reported at level 2 and
     * the dialog stays open. Every outcome, cancel included, goes back to the parental controls
     * metrics page.
     */
    protected void newPassword(){
        Metrics.pageIndex( "password_dialog_new" );

        PasswordDialog dlg = new PasswordDialog( (EventsActivity) getActivity() );
        dlg.setTitle( getString( R.string.new_password_enter_title_dialog ) );
        dlg.setPasswordDialogListener( new PasswordDialog.PasswordDialogListener(){
            @Override
            public boolean onEnter( String value ){
                boolean mainActivity = value.equals( Users.user.parental_code );
                Metrics.event( "password_change" );
                Users.user.parentalCode( value, new Users.UserLoad() {
                    @Override
                    public void onLoad( Users users ){
                        Metrics.event( "password_change_ok" );
                        if( getActivity() != null ){
                            Toasty.info( getActivity(), getString( R.string.settings_password_changed ), Toast.LENGTH_SHORT ).show();
                        }
                        dlg.dismiss();
                        Metrics.back( "settings_restrictions_parent_controls" );
                    }
                    @Override
                    public void onError( int error, ag.a24h.api.Message message ){
                        Metrics.event( "password_change_error" );
                        GlobalVar.GlobalVars().error( message, 2 );
                        Metrics.back( "settings_restrictions_parent_controls" );
                    }
                } );
                // The returned value only says whether the new code equals the old one; it does
                // not reflect the result of the save.
                return mainActivity;
            }
            @Override
            public void cancel(){
                Metrics.back( "settings_restrictions_parent_controls" );
            }
        } );
        dlg.show();
    }

    /**
     * Focuses the row with the given id; an id not found (position -1) leaves focus where it is.
     */
    protected void returnTop( long id ){
        if( verticalGrid == null ){
            return;
        }

        int position = ( (DataObjectAdapter) verticalGrid.getAdapter() ).getPosition( id );
        if( position != -1 ){
            focusPosition( position, 0 );
        }
    }

    @Override
    public void detach(){
        super.detach();
        if( settingsValueFragment != null ){
            settingsValueFragment.detach();
        }

    }
    /**
     * Detaches the pane and removes it at once with commitNow. The field is cleared only when an
     * activity exists; otherwise the same instance stays and initFragment reuses it.
     */
    protected void hideValues(){
        Log.i( TAG, "hideValues: " + settingsValueFragment );
        if( settingsValueFragment != null ){
            settingsValueFragment.detach();
            if( getActivity() != null ){
                getChildFragmentManager().beginTransaction().remove( settingsValueFragment ).commitNowAllowingStateLoss();
                settingsValueFragment = null;
            }
        }
    }

}
