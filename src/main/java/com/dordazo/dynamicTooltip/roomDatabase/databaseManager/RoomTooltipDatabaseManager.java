/*
 * Singleton with no per-instance state that forwards each call to the tooltip DAO of
 * TooltipDatabase.getInstance(), so every call runs a database query on the caller's thread.
 */
package com.dordazo.dynamicTooltip.roomDatabase.databaseManager;

import com.dordazo.dynamicTooltip.roomDatabase.database.TooltipDatabase;
import com.dordazo.dynamicTooltip.roomDatabase.model.TooltipDataBeanModel;

import java.util.List;

/**
 * Facade over TooltipDatabase for the tooltips fetched from the server.
 */
public class RoomTooltipDatabaseManager {

    private static final String TAG = RoomTooltipDatabaseManager.class.getSimpleName();

    private static volatile RoomTooltipDatabaseManager instance;

    /**
     * Created lazily under synchronization, so at most one manager exists.
     */
    public static synchronized RoomTooltipDatabaseManager getInstance() {
        if (instance == null) {
            instance = new RoomTooltipDatabaseManager();
        }
        return instance;
    }

    /**
     * Stores one tooltip; a stored tooltip with the same key is replaced.
     */
    public void setTooltipDataModelList(TooltipDataBeanModel tooltipDataBeanModel) {
        TooltipDatabase.getInstance().getDynamicTooltipInterface()
                .insert(tooltipDataBeanModel);
    }

    /**
     * Passes the key to the DAO's title-message query and returns the rows it gives back.
     */
    public List<TooltipDataBeanModel> getTooltipData(int tooltipKey) {
        return TooltipDatabase.getInstance().getDynamicTooltipInterface()
                .getTooltipTitleMessage(tooltipKey);
    }

    public List<TooltipDataBeanModel> getToolTipAllData() {
        return TooltipDatabase.getInstance().getDynamicTooltipInterface()
                .getAll();
    }
}
