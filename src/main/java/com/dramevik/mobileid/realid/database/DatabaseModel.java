/*
 * Builds, once when the class is initialized, the requery entity model named "default" from three
 * entity types and publishes it as a shared static constant.
 */
package com.dramevik.mobileid.realid.database;

import io.requery.meta.EntityModel;
import io.requery.meta.EntityModelBuilder;

public class DatabaseModel {

    public static final EntityModel model;

    static {
        EntityModelBuilder builder=new EntityModelBuilder("default");
        builder.addType(MutableDocument.TYPE);
        builder.addType(FileEntity.$TYPE);
        builder.addType(KeyValueRecord.type);
        EntityModel builtModel = builder.build();
        model=builtModel;
    }

}
