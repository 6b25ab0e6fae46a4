package com.alrinor.bravanix.module;

import com.alrinor.bravanix.api.SCMAPIService;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The supply-chain service for the presenters under test: each method answers what the test gave
 * for its name, and every call is kept with its arguments.
 */
public final class FakeScmApi {
    public final Map<String, Object> answers = new HashMap<>();
    public final List<String> methods = new ArrayList<>();
    public final List<Object[]> arguments = new ArrayList<>();

    public FakeScmApi install() {
        SCMAPIUtil.reset();
        SCMAPIService service = (SCMAPIService) Proxy.newProxyInstance(SCMAPIService.class.getClassLoader(),
                new Class<?>[]{SCMAPIService.class}, (proxy, method, args) -> {
                    // toString, equals and hashCode go to this FakeScmApi itself: they are neither
                    // recorded nor refused.
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    methods.add(method.getName());
                    // args is null for a method without parameters.
                    arguments.add(args);
                    // containsKey rather than a null check, so null can be given as an answer; a
                    // call with no answer throws so that it fails the test.
                    if (!answers.containsKey(method.getName())) {
                        throw new UnsupportedOperationException(method.getName());
                    }
                    return answers.get(method.getName());
                });
        SCMAPIUtil.getInstance().setApiService(service);
        return this;
    }

    /**
     * A view (or any listener interface) that keeps each call as {method name, arguments...}.
     */
    @SuppressWarnings("unchecked")
    public static <T> T recorder(Class<T> type, List<Object[]> calls) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                // Identity equals, a hash of 0 and the type name as toString; these calls are not
                // recorded.
                return "equals".equals(method.getName()) ? proxy == args[0] : method.getName().equals("hashCode") ? 0 : type.getName();
            }
            // The name comes first and the arguments follow, so a call without arguments gives
            // {name}.
            Object[] call = new Object[(args == null ? 0 : args.length) + 1];
            call[0] = method.getName();
            if (args != null) {
                System.arraycopy(args, 0, call, 1, args.length);
            }
            calls.add(call);
            // Always null: a method that returns a primitive would fail unboxing it with a
            // NullPointerException.
            return null;
        });
    }

    /** The arguments of the last call of a method. */
    public Object[] last(String name) {
        // Searched from the end, so the latest call of the method wins.
        for (int i = methods.size() - 1; i >= 0; i--) {
            if (methods.get(i).equals(name)) {
                return arguments.get(i);
            }
        }
        throw new AssertionError(name + " was not called");
    }
}
