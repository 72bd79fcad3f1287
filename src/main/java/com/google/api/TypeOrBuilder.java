/*
 * Declares read accessors for a message's name, type, title and description, each both as a String
 * and as ByteString, for its Field list with count and indexed access, and for its Syntax as an
 * enum and as an int.
 */
package com.google.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.Field;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Syntax;
import java.util.List;

public interface TypeOrBuilder
        extends MessageLiteOrBuilder {
    
    ByteString getNameBytes();

    ByteString getTypeBytes();

    String getName();

    ByteString getTitleBytes();

    Syntax getSyntax();

    ByteString getDescriptionBytes();

    String getTitle();

    String getDescription();

    String getType();

    List<Field> getFieldsList();

    Field getFields(int i);

    int getFieldsCount();

    int getSyntaxValue();

    Object dispatch(int i, Object... objectArr);
}
