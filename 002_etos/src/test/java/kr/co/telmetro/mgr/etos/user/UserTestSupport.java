/*
 * Before each user test, deletes every user, authority link and group except those with id 1,
 * using the inherited jdbc helper.
 */
package kr.co.telmetro.mgr.etos.user;

import kr.co.telmetro.mgr.etos.ApiTestSupport;

import org.junit.jupiter.api.BeforeEach;

/**
 * Keeps only the seeded admin user and its group.
 */
public abstract class UserTestSupport extends ApiTestSupport {

    @BeforeEach
    void cleanUsers() {
        jdbc.update("delete from user_authority where user_id <> 1");
        jdbc.update("delete from user where user_id <> 1");
        jdbc.update("delete from user_group where user_group_id <> 1");
    }
}
