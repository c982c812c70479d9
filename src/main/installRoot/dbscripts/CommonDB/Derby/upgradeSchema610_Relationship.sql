-- Upgrades the Relationship component from 6.1.0.0 to 7.0.0.0
CREATE TABLE Relationship_Instance (
    InstanceId VARCHAR(64) NOT NULL,
    RelationshipName VARCHAR(256) NOT NULL,
    PRIMARY KEY (InstanceId)
);
