// Stand-in for the Apollo event bus (com.lorsalix.apollo.core): the contract of the generated
// binder (com.lorsalix.apollo.generate.ApolloBinderGeneratorImpl).
package com.lorsalix.apollo.core.b;

public interface b {
    /** Subscribes the object's @Receive methods and returns the binder that ends them. */
    a generate(Object bindObject);

    /** Sends an event to other processes. */
    void broadcastEvent(com.lorsalix.apollo.core.entity.a event);
}
