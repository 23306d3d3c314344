-- ETOS manager schema, run at every start (CREATE TABLE IF NOT EXISTS).
-- History tables have no foreign keys: their rows stay after the edge, its IOs and devices are deleted.

create table if not exists user_group (
  user_group_id bigint not null auto_increment,
  group_name varchar(255),
  primary key (user_group_id)
);

create table if not exists authority (
  authority_id bigint not null auto_increment,
  authority_name varchar(255),
  primary key (authority_id)
);

create table if not exists user (
  user_id bigint not null auto_increment,
  username varchar(255),
  password varchar(255),
  nickname varchar(255),
  activated bit(1) not null,
  user_group_id bigint,
  primary key (user_id),
  foreign key (user_group_id) references user_group (user_group_id)
);

create table if not exists user_authority (
  user_authority_id bigint not null auto_increment,
  user_id bigint,
  authority_id bigint,
  primary key (user_authority_id),
  foreign key (user_id) references user (user_id),
  foreign key (authority_id) references authority (authority_id)
);

create table if not exists edge (
  edge_id bigint not null auto_increment,
  created_by varchar(255),
  created_date datetime(6),
  last_modifed_by varchar(255),
  last_modified_date datetime(6),
  event_name varchar(255),
  event_comment varchar(255),
  edge_name varchar(255),
  factory varchar(255),
  area varchar(255),
  bay varchar(255),
  target varchar(255),
  hw_model varchar(255),
  hw_serial_no varchar(255),
  os_name varchar(255),
  os_version varchar(255),
  processor_capa varchar(255),
  memory_capa varchar(255),
  disk_capa varchar(255),
  serial_port_count int,
  ethernet_port_count int,
  active bit(1) not null,
  status varchar(255),
  down_cause varchar(255),
  curr_memory bigint,
  curr_cpu bigint,
  curr_cpu_temp bigint,
  curr_disk bigint,
  startup_time datetime(6),
  patch_time datetime(6),
  primary key (edge_id),
  unique key (edge_name)
);

create table if not exists edge_history (
  edge_history_id bigint not null auto_increment,
  created_by varchar(255),
  created_date datetime(6),
  last_modifed_by varchar(255),
  last_modified_date datetime(6),
  event_name varchar(255),
  event_comment varchar(255),
  action varchar(255),
  edge_id bigint,
  edge_name varchar(255),
  factory varchar(255),
  area varchar(255),
  bay varchar(255),
  target varchar(255),
  hw_model varchar(255),
  hw_serial_no varchar(255),
  os_name varchar(255),
  os_version varchar(255),
  processor_capa varchar(255),
  memory_capa varchar(255),
  disk_capa varchar(255),
  serial_port_count int,
  ethernet_port_count int,
  active bit(1) not null,
  status varchar(255),
  down_cause varchar(255),
  curr_memory bigint,
  curr_cpu bigint,
  curr_cpu_temp bigint,
  curr_disk bigint,
  startup_time datetime(6),
  patch_time datetime(6),
  primary key (edge_history_id)
);

create table if not exists edge_io (
  edge_io_id bigint not null auto_increment,
  edge_io_type varchar(31) not null,
  created_by varchar(255),
  created_date datetime(6),
  last_modifed_by varchar(255),
  last_modified_date datetime(6),
  event_name varchar(255),
  event_comment varchar(255),
  edge_id bigint,
  port_name varchar(255),
  serial_type varchar(255),
  speed varchar(255),
  hw_ethernet_type varchar(255),
  mac_address varchar(255),
  ip_address varchar(255),
  subnet_mask varchar(255),
  gate_way varchar(255),
  primarydns varchar(255),
  secondarydns varchar(255),
  primary key (edge_io_id),
  foreign key (edge_id) references edge (edge_id)
);

create table if not exists edge_io_history (
  edge_io_history_id bigint not null auto_increment,
  edge_io_type varchar(31) not null,
  created_by varchar(255),
  created_date datetime(6),
  last_modifed_by varchar(255),
  last_modified_date datetime(6),
  event_name varchar(255),
  event_comment varchar(255),
  action varchar(255),
  edge_io_id bigint,
  port_name varchar(255),
  serial_type varchar(255),
  speed varchar(255),
  hw_ethernet_type varchar(255),
  mac_address varchar(255),
  ip_address varchar(255),
  subnet_mask varchar(255),
  gate_way varchar(255),
  primarydns varchar(255),
  secondarydns varchar(255),
  primary key (edge_io_history_id)
);

create table if not exists device (
  device_id bigint not null auto_increment,
  created_by varchar(255),
  created_date datetime(6),
  last_modifed_by varchar(255),
  last_modified_date datetime(6),
  event_name varchar(255),
  event_comment varchar(255),
  device_name varchar(255),
  device_type varchar(255),
  edge_id bigint,
  cmd varchar(255),
  sw_name varchar(255),
  sw_version varchar(255),
  process_id bigint,
  status varchar(255),
  patch_time datetime(6),
  patch_user varchar(255),
  patch_type varchar(255),
  patch_version varchar(255),
  primary key (device_id),
  foreign key (edge_id) references edge (edge_id)
);

-- edge_status is the ordinal of EdgeStatus (DeviceHistory maps it without @Enumerated)
create table if not exists device_history (
  device_history_id bigint not null auto_increment,
  created_by varchar(255),
  created_date datetime(6),
  last_modifed_by varchar(255),
  last_modified_date datetime(6),
  event_name varchar(255),
  event_comment varchar(255),
  action varchar(255),
  edge_id bigint,
  edge_name varchar(255),
  factory varchar(255),
  area varchar(255),
  bay varchar(255),
  target varchar(255),
  edge_status int,
  device_id bigint,
  device_name varchar(255),
  device_type varchar(255),
  cmd varchar(255),
  sw_name varchar(255),
  sw_version varchar(255),
  process_id bigint,
  status varchar(255),
  patch_time datetime(6),
  patch_user varchar(255),
  patch_type varchar(255),
  patch_version varchar(255),
  primary key (device_history_id)
);

-- every device of an edge shares the edge's ethernet IO: edge_io_id is not unique
create table if not exists device_io (
  device_io_id bigint not null auto_increment,
  device_io_type varchar(31) not null,
  created_by varchar(255),
  created_date datetime(6),
  last_modifed_by varchar(255),
  last_modified_date datetime(6),
  event_name varchar(255),
  event_comment varchar(255),
  device_io_real_name varchar(255),
  device_id bigint,
  edge_io_id bigint,
  baud_rate varchar(255),
  data_bits varchar(255),
  stop_bits varchar(255),
  parity varchar(255),
  port varchar(255),
  address varchar(255),
  mode varchar(255),
  primary key (device_io_id),
  foreign key (device_id) references device (device_id),
  foreign key (edge_io_id) references edge_io (edge_io_id)
);

create table if not exists device_io_history (
  device_io_history_id bigint not null auto_increment,
  edge_io_type varchar(31) not null,
  created_by varchar(255),
  created_date datetime(6),
  last_modifed_by varchar(255),
  last_modified_date datetime(6),
  event_name varchar(255),
  event_comment varchar(255),
  action varchar(255),
  device_io_real_name varchar(255),
  device_io_id bigint,
  edge_io_id bigint,
  baud_rate varchar(255),
  data_bits varchar(255),
  stop_bits varchar(255),
  parity varchar(255),
  port varchar(255),
  address varchar(255),
  mode varchar(255),
  primary key (device_io_history_id)
);

create table if not exists alarm (
  alarm_id bigint not null auto_increment,
  created_by varchar(255),
  created_date datetime(6),
  last_modifed_by varchar(255),
  last_modified_date datetime(6),
  event_name varchar(255),
  event_comment varchar(255),
  alarm_time datetime(6),
  content varchar(255),
  factory varchar(255),
  area varchar(255),
  bay varchar(255),
  target varchar(255),
  edge_id bigint,
  edge_name varchar(255),
  edge_status varchar(255),
  device_id bigint,
  device_name varchar(255),
  device_status varchar(255),
  primary key (alarm_id)
);

-- alarm_history_id is the id of the alarm it records
create table if not exists alarm_history (
  alarm_history_id bigint not null,
  created_by varchar(255),
  created_date datetime(6),
  last_modifed_by varchar(255),
  last_modified_date datetime(6),
  event_name varchar(255),
  event_comment varchar(255),
  action varchar(255),
  alarm_time datetime(6),
  content varchar(255),
  alarm_clear_comment varchar(255),
  factory varchar(255),
  area varchar(255),
  bay varchar(255),
  target varchar(255),
  edge_id bigint,
  edge_name varchar(255),
  edge_status varchar(255),
  device_id bigint,
  device_name varchar(255),
  device_status varchar(255),
  primary key (alarm_history_id)
);
