// Stand-in: okhttp3.Request under the name the code uses; F1.o_2 is its other name.
package net;

import okhttp3.Request;

public class OutgoingRequest implements F1.o_2 {
    public final Request request;

    public OutgoingRequest(Request request) {
        this.request = request;
    }
}
