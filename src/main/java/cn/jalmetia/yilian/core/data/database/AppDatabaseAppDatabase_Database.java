/*
 * Defines the app database for DBFlow, named "AppDatabase" at version 1. Its constructor binds the
 * six entity tables to this definition in the holder and registers a model adapter and a container
 * adapter for each one. The adapters are looked up by entity class afterwards, so an entity
 * missing from any of the three groups cannot be saved or queried through this database. Adding a
 * table means adding it to all three groups, in the same order.
 */
package cn.jalmetia.yilian.core.data.database;

import cn.jalmetia.yilian.core.data.entity.AppConfigEntity;
import cn.jalmetia.yilian.core.data.entity.AppConfigEntity_Adapter;
import cn.jalmetia.yilian.core.data.entity.AppConfigEntity_Container;
import cn.jalmetia.yilian.core.data.entity.AreaEntity;
import cn.jalmetia.yilian.core.data.entity.AreaEntity_Adapter;
import cn.jalmetia.yilian.core.data.entity.AreaEntity_Container;
import cn.jalmetia.yilian.core.data.entity.CartItemEntity;
import cn.jalmetia.yilian.core.data.entity.CartItemEntity_Adapter;
import cn.jalmetia.yilian.core.data.entity.CartItemEntity_Container;
import cn.jalmetia.yilian.core.data.entity.CityEntity;
import cn.jalmetia.yilian.core.data.entity.CityEntity_Adapter;
import cn.jalmetia.yilian.core.data.entity.CityEntity_Container;
import cn.jalmetia.yilian.core.data.entity.ProvinceEntity;
import cn.jalmetia.yilian.core.data.entity.ProvinceEntity_Adapter;
import cn.jalmetia.yilian.core.data.entity.ProvinceEntity_Container;
import cn.jalmetia.yilian.core.data.entity.UserEntity;
import cn.jalmetia.yilian.core.data.entity.UserEntity_Adapter;
import cn.jalmetia.yilian.core.data.entity.UserEntity_Container;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;

/**
 * This is generated code. Please do not modify
 */
public final class AppDatabaseAppDatabase_Database extends DatabaseDefinition {
    /**
     * Tables are created in this order; UserEntity comes before CartItemEntity, whose foreign key
     * references it.
     */
    public AppDatabaseAppDatabase_Database(DatabaseHolder holder) {
        // Points each entity class at this database so lookups by class find it.
        holder.putDatabaseForTable(AppConfigEntity.class, this);
        holder.putDatabaseForTable(UserEntity.class, this);
        holder.putDatabaseForTable(CartItemEntity.class, this);
        holder.putDatabaseForTable(ProvinceEntity.class, this);
        holder.putDatabaseForTable(CityEntity.class, this);
        holder.putDatabaseForTable(AreaEntity.class, this);
        // The model adapters hold each table's read, write and create logic; the order matches the
        // table registrations above.
        modelAdapters.put(AppConfigEntity.class, new AppConfigEntity_Adapter(holder, this));
        modelAdapters.put(UserEntity.class, new UserEntity_Adapter(holder, this));
        modelAdapters.put(CartItemEntity.class, new CartItemEntity_Adapter(holder, this));
        modelAdapters.put(ProvinceEntity.class, new ProvinceEntity_Adapter(holder, this));
        modelAdapters.put(CityEntity.class, new CityEntity_Adapter(holder, this));
        modelAdapters.put(AreaEntity.class, new AreaEntity_Adapter(holder, this));
        // Container adapters exist because every entity is marked as a model container, which lets
        // rows be handled as key-value containers such as CartItemEntity's link to its user.
        modelContainerAdapters.put(AppConfigEntity.class, new AppConfigEntity_Container(holder, this));
        modelContainerAdapters.put(UserEntity.class, new UserEntity_Container(holder, this));
        modelContainerAdapters.put(CartItemEntity.class, new CartItemEntity_Container(holder, this));
        modelContainerAdapters.put(ProvinceEntity.class, new ProvinceEntity_Container(holder, this));
        modelContainerAdapters.put(CityEntity.class, new CityEntity_Container(holder, this));
        modelContainerAdapters.put(AreaEntity.class, new AreaEntity_Container(holder, this));
    }

    @Override
    public final String getDatabaseName() {
        // Names the database for the holder; renaming it would point the app at a different, empty
        // database.
        return "AppDatabase";
    }

    @Override
    public final int getDatabaseVersion() {
        // SQLite upgrades only run when this number rises, so any change to a table's columns
        // needs it raised.
        return 1;
    }
}
