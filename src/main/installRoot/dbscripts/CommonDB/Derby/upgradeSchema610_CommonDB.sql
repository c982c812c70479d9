-- Upgrades the CommonDB component from 6.1.0.0 to 7.0.0.0
CREATE TABLE CommonDB_Property (
    PropertyName VARCHAR(128) NOT NULL,
    PropertyValue VARCHAR(1024),
    PRIMARY KEY (PropertyName)
);
