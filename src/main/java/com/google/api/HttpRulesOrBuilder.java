/*
 * Read-only rules view shared by HttpRules and its builder, so either can be read alike.
 */
package com.google.api;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface HttpRulesOrBuilder
        extends MessageLiteOrBuilder {
    
    int getRulesCount();

    List<Lazy> getRulesList();

    Lazy getRules(int i);

    @Override
    Object dispatch(int i, Object... objectArr);
}
