-- seed rows for login and users, run at every start (INSERT IGNORE keeps it idempotent)
insert ignore into authority (authority_id, authority_name) values (1, 'ROLE_ADMIN'), (2, 'ROLE_USER');

insert ignore into user_group (user_group_id, group_name) values (1, 'admin');

-- admin / 1234 (user.default_password), BCrypt
insert ignore into user (user_id, username, password, nickname, activated, user_group_id)
values (1, 'admin', '$2a$10$RYNDogPT6pM3kj.ASf7s6uLOEu0CHkEgNYiWN7bpEiPrzlyHn7geG', 'admin', 1, 1);

insert ignore into user_authority (user_authority_id, user_id, authority_id) values (1, 1, 1), (2, 1, 2);
