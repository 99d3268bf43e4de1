// Stand-in for the Apollo event bus (com.lorsalix.apollo.core): the contract of the generated
// binder (com.lorsalix.apollo.generate.ApolloBinderGeneratorImpl).
package com.lorsalix.apollo.core;

public interface ApolloBinderGenerator {
    /** Subscribes the object's @Receive methods and returns the binder that ends them. */
    ApolloBinder generate(Object bindObject);

    /** Sends an event to other processes. */
    void broadcastEvent(com.lorsalix.apollo.core.entity.Event event);
}
