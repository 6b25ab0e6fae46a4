/*
 * Adds a single prompt flag to the inherited account response; the flag reads false unless the
 * payload sets it.
 */
package com.alrinor.bravanix.api.resopnse.entity.SCM;

public class SCMLoginByMobileResponse extends SCMAccountResponse{
    private boolean prompt;

    public boolean isPrompt() {
        return prompt;
    }

    public void setPrompt(boolean prompt) {
        this.prompt = prompt;
    }
}
