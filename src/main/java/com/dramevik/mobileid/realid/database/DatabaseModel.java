package com.dramevik.mobileid.realid.database;

import io.requery.meta.l_2;

/**
 * Single requery model named "default" holding the three entity types.
 */
public class DatabaseModel {

    public static final io.requery.meta.i_2 model;

    static {
        io.requery.meta.j_2 builder=new io.requery.meta.j_2("default");
        builder.b.add(MutableDocument.TYPE);
        builder.b.add(FileEntity.typeDefinition);
        builder.b.add(KeyValueRecord.type);
        // The model is fixed once built; an entity type left out here is not mapped.
        io.requery.meta.i_2 builtModel = new l_2(builder.a, builder.b);
        model=builtModel;
    }

}
