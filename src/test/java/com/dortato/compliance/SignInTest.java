package com.dortato.compliance;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class SignInTest extends AppTestBase {

    @Test
    public void signInOpensTheMainScreen() {
        assertNotNull(signIn());
    }
}
